/*
 * Deletes the current list, then signals ListDeleted through the effect channel.
 */
package app.listdetails

internal suspend fun deleteListCoroutine(viewModel: ListDetailsViewModel) {
    viewModel.repository.deleteList(viewModel.listId!!)
    viewModel.effects.send(ListDetailsEffect.ListDeleted)
}
