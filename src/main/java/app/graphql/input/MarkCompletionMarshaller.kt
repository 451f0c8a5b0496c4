/*
 * Serializes MarkListItemCompletionParams: isComplete goes under completion_status as a boolean,
 * and clientUuid goes under client_uuid as a plain string, not an ID.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MarkCompletionMarshaller(val completion: MarkListItemCompletionParams) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeBoolean("completion_status", completion.isComplete)
        writer.writeString("client_uuid", completion.clientUuid)
    }
}
