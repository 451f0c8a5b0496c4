/*
 * Callback taking an item id and a completion flag. Each call launches UpdateItemCompletionAction
 * on the IO dispatcher in viewModelScope and returns before the write happens.
 */
package app.listdetails

import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ItemCompletionListener(private val _activity: ListDetailsActivity) : (String, Boolean) -> Unit {
  override operator fun invoke(id: String, completed: Boolean) {
    val actModelView = ListDetailsActivity.getViewModel(_activity)
    actModelView.viewModelScope.launch(Dispatchers.IO) {
      UpdateItemCompletionAction(actModelView, id, completed)()
    }
  }
}
