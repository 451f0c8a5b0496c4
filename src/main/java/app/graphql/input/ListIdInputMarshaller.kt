/*
 * Writes a DeleteListInput as two ID custom fields, client_mutation_id then list_id. Both are
 * always sent because neither field is optional.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ListIdInputMarshaller(
  val input: DeleteListInput
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.writeCustom("list_id", CustomType.ID, input.listId)
  }
}
