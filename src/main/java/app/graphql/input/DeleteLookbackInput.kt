/*
 * GraphQL input identifying a lookback to delete, with a client mutation id;
 * DeleteLookbackMarshaller writes both fields, so the two classes must change together.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteLookbackInput(
    val clientMutationId: String,
    val lookbackId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = DeleteLookbackMarshaller(this)

    override fun toString(): String {
        return "DeleteLookbackData(client_mutation_id=$clientMutationId, lookback_id=$lookbackId)"
    }

}
