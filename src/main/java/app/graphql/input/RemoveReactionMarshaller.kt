/*
 * Writes TunedReactionDeleteData as three GraphQL input fields, the client mutation, actor and
 * reaction IDs, each sent unconditionally as the custom ID scalar.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class RemoveReactionMarshaller(val data: TunedReactionDeleteData) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, data.clientMutationId)

    writer.writeCustom("actor_id", CustomType.ID, data.actorId)

    writer.writeCustom("reaction_id", CustomType.ID, data.reactionId)
  }
}
