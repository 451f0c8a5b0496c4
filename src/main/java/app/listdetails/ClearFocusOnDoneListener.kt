/*
 * Clears focus from a text field when the keyboard's done action fires, exposed through a factory
 * as a plain listener.
 */
package app.listdetails

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal fun ClearFocusOnKeyboardDoneListener(): TextView.OnEditorActionListener = ClearFocusOnDoneListener

internal object ClearFocusOnDoneListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.clearFocus()
        }
        // Returning false leaves the action unconsumed, so the view's default done handling still
        // runs.
        return false
    }
}
