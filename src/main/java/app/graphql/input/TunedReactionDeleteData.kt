/*
 * Input for removing a reaction, holding the client mutation ID, the actor ID and the reaction ID,
 * all required; RemoveReactionMarshaller does the writing.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class TunedReactionDeleteData(
    val clientMutationId: String,
    val actorId: String,
    val reactionId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = RemoveReactionMarshaller(this)

    override fun toString(): String =
        "TunedReactionDeleteData(client_mutation_id=$clientMutationId, actor_id=$actorId, reaction_id=$reactionId)"
}
