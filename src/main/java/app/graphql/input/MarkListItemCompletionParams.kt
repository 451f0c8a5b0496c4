package app.graphql.input

import com.apollographql.apollo.api.InputType

/**
 * MarkCompletionMarshaller serialises this, and it always sends both fields.
 */
data class MarkListItemCompletionParams(
    val completionStatus: Boolean,
    val clientUuid: String
) : InputType {
    override fun toString(): String {
        return "STMarkListItemCompletionOperationParams(completion_status=$completionStatus, client_uuid=$clientUuid)"
    }

}
