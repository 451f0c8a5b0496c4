/*
 * Saves new text for one item of the current list; listId must already be set.
 */
package app.listdetails

class SetListItemTextAction(
    private val _viewModel: ListDetailsViewModel,
    private val _id: String,
    private val _text: String
) {
  suspend operator fun invoke() {
    _viewModel.repository.setListItemText(_viewModel.listId!!, _id, _text)
  }
}
