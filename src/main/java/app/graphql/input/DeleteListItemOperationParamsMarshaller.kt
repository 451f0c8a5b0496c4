/*
 * Writes a DeleteListItemOperationParams as a single input field, client_uuid, taken from its
 * clientUuid property as a plain string.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DeleteListItemOperationParamsMarshaller(private val params: DeleteListItemOperationParams) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("client_uuid", params.clientUuid)
    }
}
