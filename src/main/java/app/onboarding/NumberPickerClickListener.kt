/*
 * Passes the picker's current value to the callback when a dialog button is clicked, then
 * dismisses the dialog.
 */
package app.onboarding

import android.content.DialogInterface
import android.widget.NumberPicker

class NumberPickerClickListener(
    val listener: (Int) -> Unit,
    val picker: NumberPicker
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    listener(picker.value)
    dialog.dismiss()
  }
}
