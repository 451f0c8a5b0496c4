/*
 * Removes one item from the current list; listId must be set first.
 */
package app.listdetails

class RemoveListItemAction(
    private val _viewModel: ListDetailsViewModel,
    private val _id: String
) {
  suspend operator fun invoke() {
    _viewModel.repository.removeListItem(_viewModel.listId!!, _id)
  }
}
