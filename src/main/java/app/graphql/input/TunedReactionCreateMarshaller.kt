package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class TunedReactionCreateMarshaller(val data: TunedReactionCreateData) : f {
  override fun a(writer: g_2) {
    writer.e("client_mutation_id", CustomType.ID, data.client_mutation_id)

    writer.e("actor_id", CustomType.ID, data.actor_id)

    // Optional inputs are written only when they are defined.
    if (data.post_id.b) {
      writer.e("post_id", CustomType.ID, data.post_id.a)
    }

    // Each optional id is checked on its own, so both, one or neither may be sent.
    if (data.comment_id.b) {
      writer.e("comment_id", CustomType.ID, data.comment_id.a)
    }

    writer.g("reaction_type", data.reaction_type.rawValue)
  }
}
