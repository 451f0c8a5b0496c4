/*
 * Click listener for an item row's delete button that reports the bound item's id to the delete
 * callback.
 */
package app.listdetails

import android.view.View
import app.listdetails.ListDetailsItemViewState.ListItem

class DeleteItemClickListener(
    holder: ListDetailsViewHolder.ItemViewHolder,
    private val item: ListItem,
    private val onItemTextChanged: (String, String) -> Unit,
    private val onDeleteClicked: (String) -> Unit
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The id is the one captured when the row was bound.
        onDeleteClicked.invoke(item.id)
    }
}
