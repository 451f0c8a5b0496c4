/*
 * Focus listener for an item's edit text that shows the row's delete button only while the field
 * has focus. When focus leaves, it reports the item's id together with the text currently in the
 * field as the item's new value.
 */
package app.listdetails

import android.util.Log
import android.view.View
import app.listdetails.ListDetailsItemViewState.ListItem
import com.facebook.npe.tuned.listdetails.KeyboardAwareEditText

class ItemFocusChangeListener(
    private val editText: KeyboardAwareEditText,
    private val itemHolder: ListDetailsViewHolder.ItemViewHolder,
    private val item: ListItem,
    private val onItemTextChanged: (String, String) -> Unit,
    private val onItemDeleteClicked: (String) -> Unit,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val deleteButton = itemHolder.viewBinding.deleteItemButton
        // GONE rather than INVISIBLE, so the button takes no space in unfocused rows.
        deleteButton.visibility = if (hasFocus) View.VISIBLE else View.GONE

        // Saving happens only on focus loss, so edits in progress are not reported keystroke by
        // keystroke.
        if (!hasFocus) {
            Log.d("ItemFocusChangeListener", editText.text.toString())
            onItemTextChanged.invoke(item.id, editText.text.toString())
        }
    }
}
