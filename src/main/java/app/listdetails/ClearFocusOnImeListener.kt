/*
 * Behaves exactly like ClearFocusOnDoneListener: the done action clears the field's focus.
 */
package app.listdetails

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal object ClearFocusOnImeListener : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            textView.clearFocus()
        }

        // False keeps the done action unconsumed, letting default handling continue.
        return false
    }
}
