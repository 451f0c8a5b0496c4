package app.graphql.input

import com.apollographql.apollo.api.InputType

/**
 * DeleteLookbackMarshaller serialises this and writes both fields as ID scalars.
 */
data class DeleteLookbackInput(
    val clientMutationId: String,
    val lookbackId: String
) : InputType {
    override fun toString(): String {
        return "DeleteLookbackData(client_mutation_id=$clientMutationId, lookback_id=$lookbackId)"
    }

}
