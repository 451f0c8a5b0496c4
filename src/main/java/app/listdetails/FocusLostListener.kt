/*
 * Passes the title field's current text to a callback each time the field loses focus. The factory
 * returns it typed as a plain View.OnFocusChangeListener.
 */
package app.listdetails

import android.view.View
import com.facebook.npe.tuned.listdetails.KeyboardAwareEditText

fun FocusLostSaveListener(editText: KeyboardAwareEditText, binding: ListDetailsViewHolder.TitleViewHolder, listTitle: ListDetailsItemViewState.ListTitle, onTitleTextChanged: (String) -> Unit): View.OnFocusChangeListener =
    FocusLostListener(editText, binding, listTitle, onTitleTextChanged)

class FocusLostListener(private val editText: KeyboardAwareEditText, binding: ListDetailsViewHolder.TitleViewHolder, listTitle: ListDetailsItemViewState.ListTitle, private val onFocusLost: (String) -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Gaining focus does nothing; the text is sent only when focus leaves, which ends one
        // edit.
        if (!hasFocus) {
            onFocusLost(editText.text.toString())
        }
    }
}
