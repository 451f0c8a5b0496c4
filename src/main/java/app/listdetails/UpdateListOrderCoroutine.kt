/*
 * Saves the order of the screen's checklist items by passing their ids, in list order, to the
 * repository.
 */
package app.listdetails

import app.listdetails.ListDetailsItemViewState.ListItem

class UpdateListOrderCoroutine(
    private val viewModel: ListDetailsViewModel,
    private val items: List<ListDetailsItemViewState>
) {
    suspend operator fun invoke() {
        // Title and add rows are dropped, so [Title, B, A, Add] sends [B.id, A.id]; a null listId
        // throws here.
        viewModel.repository.updateListOrder(listId = viewModel.listId!!, items.filterIsInstance<ListItem>().map { it.id })
    }
}
