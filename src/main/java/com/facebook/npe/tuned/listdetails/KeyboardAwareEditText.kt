package com.facebook.npe.tuned.listdetails

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import app.listdetails.NoOpAction

/**
 * An EditText that reports when the keyboard has been dismissed with the back key.
 */
class KeyboardAwareEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
  override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
    // The key action is checked, so only the up event fires the callback.
    // Returning true consumes back here.
    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (event.action == KeyEvent.ACTION_UP) onKeyboardClosed()
      return true
    }
    return super.onKeyPreIme(keyCode, event)
  }

  /**
   * A no-op default lets the callback run without a null check.
   */
  var onKeyboardClosed: () -> Unit = NoOpAction
}
