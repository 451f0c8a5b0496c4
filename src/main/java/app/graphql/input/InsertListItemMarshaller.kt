/*
 * Writes an InsertListItemOperationParams into an input object. Text is written only when its
 * Input is defined, possibly as null, while client_uuid is written every time.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class InsertListItemMarshaller(private val params: InsertListItemOperationParams): InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    if (params.text.defined) {
      writer.writeString("text", params.text.value)
    }
    writer.writeString("client_uuid", params.clientUuid)
  }
}
