/*
 * GraphQL input carrying only a client mutation id and an actor id; TriggerDownloadMarshaller
 * writes both from this instance.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class TriggerDownloadInput(
    val clientMutationId: String,
    val actorId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = TriggerDownloadMarshaller(this)

    override fun toString(): String {
        return "TriggerDownloadYourInformationData(client_mutation_id=$clientMutationId, actor_id=$actorId)"
    }

}
