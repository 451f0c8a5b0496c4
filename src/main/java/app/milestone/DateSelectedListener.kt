/*
 * Handles the date picker's confirm button by storing the chosen date on the activity and showing
 * it in the form.
 */
package app.milestone

import app.databinding.AddMilestoneBinding
import com.facebook.npe.tuned.milestone.AddMilestoneActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class DateSelectedListener<S>(
    private val activity: AddMilestoneActivity,
    private val binding: AddMilestoneBinding,
    private val picker: MaterialDatePicker<S>
) : MaterialPickerOnPositiveButtonClickListener<S> {

    override fun onPositiveButtonClick(selection: S) {
        // The cast holds for pickers built with datePicker(), whose selection is a Long of UTC
        // milliseconds, and any other selection type throws ClassCastException.
        val millisInUtc = selection as Long
        this.activity.setDatePickerOpen(this.binding, false)
        this.activity.selectedDate = millisInUtc
        // The header text is the picker's own formatted form of the chosen date.
        binding.milestoneDate.text = picker.headerText
        binding.milestoneDateDistance.text = millisInUtc.humanise()
    }
}
