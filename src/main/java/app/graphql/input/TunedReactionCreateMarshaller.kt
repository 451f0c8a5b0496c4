/*
 * Writes TunedReactionCreateData as GraphQL input: two required IDs first, then the post and
 * comment IDs if defined, then the reaction type.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class TunedReactionCreateMarshaller(val data: TunedReactionCreateData) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, data.client_mutation_id)

    writer.writeCustom("actor_id", CustomType.ID, data.actor_id)

    // Optional inputs are written only when they are defined.
    if (data.post_id.defined) {
      writer.writeCustom("post_id", CustomType.ID, data.post_id.value)
    }

    // The two checks are independent, so both IDs, one of them or neither can be written; with
    // both absent, only the two required IDs and reaction_type go out.
    if (data.comment_id.defined) {
      writer.writeCustom("comment_id", CustomType.ID, data.comment_id.value)
    }

    // The Mood is sent as its rawValue string, not as a custom scalar.
    writer.writeString("reaction_type", data.reaction_type.rawValue)
  }
}
