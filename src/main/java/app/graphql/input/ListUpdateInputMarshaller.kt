/*
 * Turns an UpdateListContentData into GraphQL input fields. Apollo calls marshal with a writer,
 * and the method always writes three required fields. It then writes each of the five optional
 * operation-parameter objects only when that Input is defined, passing it to the nested marshaller
 * for its type.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ListUpdateInputMarshaller(val input: UpdateListContentData) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The ID fields go through writeCustom with CustomType.ID, so the ID scalar adapter formats
    // them. list_operation is sent as the enum's raw string.
    writer.writeCustom("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.writeCustom("list_id", CustomType.ID, input.listId)
    writer.writeString("list_operation", input.listOperation.rawValue)
    // Optional params are only written when defined; their value may still be null.
    if (input.insertListItemData.defined) {
      // If the Input is defined but holds null, the writer gets an explicit null for the key. That
      // differs from an absent Input, where the key is left out.
      val insertOperationParams = input.insertListItemData.value
      writer.writeObject("insert_operation_params",
          if (insertOperationParams != null)
              InsertListItemMarshaller(insertOperationParams) else
              null)
    }
    if (input.deleteListItemData.defined) {
      val deleteOperationParams = input.deleteListItemData.value
      writer.writeObject("delete_operation_params",
          if (deleteOperationParams != null)
              DeleteListItemOperationParamsMarshaller(deleteOperationParams) else
              null)
    }
    if (input.markListItemCompletionData.defined) {
      val completionOperationParams = input.markListItemCompletionData.value
      writer.writeObject("completion_operation_params",
          if (completionOperationParams != null)
              MarkCompletionMarshaller(completionOperationParams) else
              null)
    }
    if (input.stEditListItemData.defined) {
      val editOperationParams = input.stEditListItemData.value
      writer.writeObject("edit_operation_params",
          if (editOperationParams != null)
              TextOperationParamsMarshaller(editOperationParams) else
              null)
    }
    if (input.rearrangeListItemsData.defined) {
      val rearrangeOperationParams = input.rearrangeListItemsData.value
      // This follows the same defined-then-null check as the blocks above, and each block writes
      // under its own key with its own marshaller.
      writer.writeObject("rearrage_operation_params",
          if (rearrangeOperationParams != null)
              RearrangeListItemsMarshaller(rearrangeOperationParams) else
              null)
    }
  }
}
