/*
 * Clears the activity's date-picker-open state whenever the picker dialog goes away, which covers
 * a confirm or a cancel as well as other dismissals.
 */
package app.milestone

import android.content.DialogInterface
import app.databinding.AddMilestoneBinding
import com.facebook.npe.tuned.milestone.AddMilestoneActivity
import com.google.android.material.datepicker.MaterialDatePicker

class DatePickerDismissListener(
    private val activity: AddMilestoneActivity,
    private val binding: AddMilestoneBinding,
    picker: MaterialDatePicker<*>
) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        this.activity.setDatePickerOpen(this.binding, false)
    }

}
