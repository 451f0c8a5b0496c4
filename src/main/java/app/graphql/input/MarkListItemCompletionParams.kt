/*
 * GraphQL input marking a list item complete or incomplete, tagged with a client UUID; both fields
 * are required and MarkCompletionMarshaller serializes them.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class MarkListItemCompletionParams(
    val isComplete: Boolean,
    val clientUuid: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = MarkCompletionMarshaller(this)

    override fun toString(): String {
        return "STMarkListItemCompletionOperationParams(completion_status=$isComplete, client_uuid=$clientUuid)"
    }

}
