/*
 * Saves one item's completed flag for the current list; this throws if listId has not been set.
 */
package app.listdetails

class UpdateItemCompletionAction(
    private val _viewModel: ListDetailsViewModel,
    private val _id: String,
    private val _completed: Boolean
) {
  suspend operator fun invoke() {
    _viewModel.repository.updateItemCompletion(
        _viewModel.listId!!,
        _id,
        _completed
    )
  }

}
