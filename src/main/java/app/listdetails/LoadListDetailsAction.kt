/*
 * No-argument callback that launches AddListItemCoroutine with the activity's view model on the IO
 * dispatcher in viewModelScope, returning before that work runs.
 */
package app.listdetails

import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LoadListDetailsAction(private val _activity: ListDetailsActivity) : () -> Unit {
  override operator fun invoke() {
    val actModelView = ListDetailsActivity.getViewModel(_activity)

    actModelView.viewModelScope.launch(Dispatchers.IO) {
      AddListItemCoroutine(actModelView)()
    }
  }
}
