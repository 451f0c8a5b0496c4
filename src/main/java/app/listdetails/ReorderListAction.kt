/*
 * Saves the item order currently shown on the list screen by passing the adapter's current list to
 * UpdateListOrderCoroutine on the IO dispatcher.
 */
package app.listdetails

import app.databinding.ListScreenBinding
import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ReorderListAction(
    private val _binding: ListScreenBinding,
    private val _activity: ListDetailsActivity
) : () -> Unit {
  override operator fun invoke() {
    val actModelView = ListDetailsActivity.getViewModel(_activity)
    val adapter = _binding.notesList.adapter as ListDetailsItemsAdapter
    // Captured before the launch, so the coroutine saves the order shown at the moment of this
    // call.
    val updatedList = adapter.currentList
    actModelView.viewModelScope.launch(Dispatchers.IO) {
      UpdateListOrderCoroutine(actModelView, updatedList)()
    }
  }
}
