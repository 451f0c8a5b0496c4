/*
 * Clears the activity's date-picker-open state when the date picker dialog is cancelled, for
 * example by the back button or a tap outside it.
 */
package app.milestone

import android.content.DialogInterface
import app.databinding.AddMilestoneBinding
import com.facebook.npe.tuned.milestone.AddMilestoneActivity
import com.google.android.material.datepicker.MaterialDatePicker

class DatePickerCancelListener(
    private val activity: AddMilestoneActivity,
    private val binding: AddMilestoneBinding,
    picker: MaterialDatePicker<*>
) :
    DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        this.activity.setDatePickerOpen(this.binding, false)
    }

}
