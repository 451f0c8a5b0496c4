/*
 * Resolves the list id for the details screen, creating a new list when no id is passed. It then
 * streams that list from the repository as ListLoaded events for as long as the collecting
 * coroutine runs.
 */
package app.listdetails

import app.analytics.dispatch.AnalyticsDispatcher
import app.lifecycle.AppLifecycle
import kotlinx.coroutines.flow.collect

class FetchNoteDetailsAction(private val _viewModel: ListDetailsViewModel, private val _listId: String?) {
  suspend operator fun invoke() {
    _viewModel.listId = _listId ?: _viewModel.repository.createList()

    // This branch is reached only when no id was passed and createList returned null. Null
    // emissions from the flow are skipped.
    if (_viewModel.listId == null) {
      // No list could be found or created
      _viewModel.effects.send(ListDetailsEffect.MissingListId)
      return
    } else {
      // Recorded only for newly created ids.
      if (_listId == null) AnalyticsDispatcher.recordEvent("checklist_creation_succeeded")
      _viewModel.listId!!.let { id ->
        _viewModel.repository.observeList(id)
            .collect { listWithItems ->
              listWithItems?.let {
                _viewModel.events.emit(ListDetailsEvent.ListLoaded(it))
              }
            }
      }
    }
  }
}
