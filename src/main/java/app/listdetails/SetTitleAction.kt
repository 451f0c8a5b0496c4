/*
 * Records a title-update analytics event and then saves the new title to the current list, which
 * must already have an id.
 */
package app.listdetails

import app.analytics.dispatch.AnalyticsDispatcher
import app.lifecycle.AppLifecycle

class SetTitleAction(private val _viewModel: ListDetailsViewModel, private val _newTitle: String) {
  suspend operator fun invoke() {
    AnalyticsDispatcher.recordEvent("checklist_title_updated")
    _viewModel.repository.setTitle(_viewModel.listId!!, _newTitle)
  }
}
