/*
 * Writes an STEditListItemOperationParams as two string fields, mapping newText to text and
 * clientUuid to client_uuid, in that order.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class TextOperationParamsMarshaller(private val params: STEditListItemOperationParams) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("text", params.newText)
        writer.writeString("client_uuid", params.clientUuid)
    }
}
