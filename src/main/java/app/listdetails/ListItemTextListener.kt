/*
 * Callback taking an item id and new text. Each call launches SetListItemTextAction on the IO
 * dispatcher in viewModelScope and returns before the text is saved.
 */
package app.listdetails

import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ListItemTextListener(private val _activity: ListDetailsActivity) : (String, String) -> Unit {
  override operator fun invoke(listItemId: String, newValue: String) {
    val actModelView = ListDetailsActivity.getViewModel(_activity)
    actModelView.viewModelScope.launch(Dispatchers.IO) {
      SetListItemTextAction(actModelView, listItemId, newValue)()
    }
  }
}
