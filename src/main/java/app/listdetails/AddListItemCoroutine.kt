/*
 * Wraps adding a blank item to the current list as a suspend lambda; it throws if listId is unset.
 */
package app.listdetails

internal fun AddListItemCoroutine(viewModel: ListDetailsViewModel): suspend () -> Unit = { addListItemCoroutine(viewModel) }

internal suspend fun addListItemCoroutine(viewModel: ListDetailsViewModel) {
    // adds a new list item
    viewModel.repository.addListItem(id = viewModel.listId!!)
}
