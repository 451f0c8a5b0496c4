/*
 * Drops focus from a text field when the keyboard's done action fires.
 */
package app.milestone

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

object EditorActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v?.clearFocus()
        }
        // Returning false leaves the action unconsumed, so the field's default handling still
        // runs.
        return false
    }
}
