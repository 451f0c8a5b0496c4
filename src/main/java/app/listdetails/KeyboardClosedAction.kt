/*
 * Runs when the item's keyboard closes, sending a Done editor action to the item's edit text.
 */
package app.listdetails

import android.view.inputmethod.EditorInfo
import app.listdetails.ListDetailsItemViewState.ListItem

class KeyboardClosedAction(
    private val holder: ListDetailsViewHolder.ItemViewHolder,
    item: ListItem,
    private val onItemTextChanged: (String, String) -> Unit,
    private val onDeleteClicked: (String) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        // The Done action goes through the same path as pressing Done, so the edit text's editor
        // action listener handles both.
        holder.viewBinding.itemEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }
}
