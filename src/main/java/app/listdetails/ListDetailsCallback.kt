package app.listdetails

import androidx.lifecycle.viewModelScope
import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 0: the title was edited (the argument is the new title), 1: delete the item with the given id.
 */
class ListDetailsCallback(private val action: Int, private val _activity: ListDetailsActivity) : (String) -> Unit {
  override operator fun invoke(value: String) {
    val actModelView = ListDetailsActivity.getViewModel(_activity)
    actModelView.viewModelScope.launch(Dispatchers.IO) {
      when (action) {
        0 -> SetTitleAction(actModelView, value)()
        1 -> RemoveListItemAction(actModelView, value)()
      }
    }
  }
}
