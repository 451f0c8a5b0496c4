/*
 * Input object for a list-update mutation: the target list, the action to apply, and one optional
 * parameter block per kind of action, each absent unless set. Writing its fields is left to
 * ListUpdateInputMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateListContentData(
  val clientMutationId: String,
  val listId: String,
  val listOperation: ListItemAction,
  val insertListItemData: Input<InsertListItemOperationParams> = Input.absent(),
  val deleteListItemData: Input<DeleteListItemOperationParams> = Input.absent(),
  val markListItemCompletionData: Input<MarkListItemCompletionParams> = Input.absent(),
  val stEditListItemData: Input<STEditListItemOperationParams> = Input.absent(),
  val rearrangeListItemsData: Input<RearrangeListItemsOperationParams> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = ListUpdateInputMarshaller(this)
}
