/*
 * Writes the client uuids of a RearrangeListItemsOperationParams as the ordered_client_uuids
 * string list.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class RearrangeListItemsMarshaller(private val params: RearrangeListItemsOperationParams):
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeList("ordered_client_uuids") { listItemWriter ->
      params.clientUuids.forEach {
        listItemWriter.writeString(it)
      }
    }
  }
}
