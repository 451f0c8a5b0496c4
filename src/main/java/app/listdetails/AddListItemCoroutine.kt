package app.listdetails

/**
 * Throws NullPointerException if listId was never set.
 */
internal suspend fun addListItemCoroutine(viewModel: ListDetailsViewModel) {
    // adds a new list item
    viewModel.repository.addListItem(id = viewModel.listId!!)
}
