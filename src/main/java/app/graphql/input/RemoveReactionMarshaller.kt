package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class RemoveReactionMarshaller(val data: TunedReactionDeleteData) : f {
  override fun a(writer: g_2) {
    writer.e("client_mutation_id", CustomType.ID, data.clientMutationId)

    writer.e("actor_id", CustomType.ID, data.actorId)

    writer.e("reaction_id", CustomType.ID, data.reactionId)
  }
}
