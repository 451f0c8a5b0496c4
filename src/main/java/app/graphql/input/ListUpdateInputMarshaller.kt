package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

/**
 * The three required fields are always written; each optional operation's params follow only when
 * defined.
 */
class ListUpdateInputMarshaller(val input: UpdateListContentData) : f {
  override fun a(writer: g_2) {
    writer.e("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.e("list_id", CustomType.ID, input.listId)
    // The enum is sent as its rawValue string, not its Kotlin name.
    writer.g("list_operation", input.listOperation.rawValue)
    // Optional params are only written when defined (b); their value (a) may still be null.
    if (input.insertOperationParams.b) {
      val insertOperationParams = input.insertOperationParams.a
      // A defined but null param is still passed to the writer, as null, instead of being skipped;
      // the four blocks below follow the same rule.
      writer.b("insert_operation_params",
          if (insertOperationParams != null)
              InsertListItemMarshaller(insertOperationParams) else
              null)
    }
    if (input.deleteOperationParams.b) {
      val deleteOperationParams = input.deleteOperationParams.a
      writer.b("delete_operation_params",
          if (deleteOperationParams != null)
              DeleteListItemOperationParamsMarshaller(deleteOperationParams) else
              null)
    }
    if (input.completionOperationParams.b) {
      val completionOperationParams = input.completionOperationParams.a
      writer.b("completion_operation_params",
          if (completionOperationParams != null)
              MarkCompletionMarshaller(completionOperationParams) else
              null)
    }
    if (input.editOperationParams.b) {
      val editOperationParams = input.editOperationParams.a
      writer.b("edit_operation_params",
          if (editOperationParams != null)
              TextOperationParamsMarshaller(editOperationParams) else
              null)
    }
    if (input.rearrangeOperationParams.b) {
      val rearrangeOperationParams = input.rearrangeOperationParams.a
      writer.b("rearrage_operation_params",
          if (rearrangeOperationParams != null)
              RearrangeListItemsMarshaller(rearrangeOperationParams) else
              null)
    }
  }
}
