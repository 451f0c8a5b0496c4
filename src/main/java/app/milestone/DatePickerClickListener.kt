/*
 * Opens a themed date picker when the date field is tapped. It marks the picker as open on the
 * activity, picks a calendar theme from the activity's current mood color, and preselects the
 * activity's stored date. It then attaches three listeners (confirm, dismiss and cancel), and each
 * of them clears the open state again. Only the confirm listener stores the chosen date.
 */
package app.milestone

import android.view.View
import app.databinding.AddMilestoneBinding
import app.feed.item.MoodColor
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.milestone.AddMilestoneActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

class DatePickerClickListener(
    private val binding: AddMilestoneBinding,
    private val activity: AddMilestoneActivity,
    binding1: AddMilestoneBinding
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        this.activity.setDatePickerOpen(this.binding, open = true)
        val selection = this.activity.selectedDate
        val selectedMood = this.activity.moodColor
        // The when is an expression with no else branch, so every MoodColor constant needs a
        // branch here, and a new color will not compile until it has a theme.
        val themeResId = when (selectedMood) {
            MoodColor.RED -> R.style.Theme_Tuned_MaterialCalendar_MoodRed
            MoodColor.PINK -> R.style.Theme_Tuned_MaterialCalendar_MoodPink
            MoodColor.ORANGE -> R.style.Theme_Tuned_MaterialCalendar_MoodOrange
            MoodColor.YELLOW -> R.style.Theme_Tuned_MaterialCalendar_MoodYellow
            MoodColor.GREEN -> R.style.Theme_Tuned_MaterialCalendar_MoodGreen
            MoodColor.BLUE -> R.style.Theme_Tuned_MaterialCalendar_MoodBlue
            MoodColor.PURPLE -> R.style.Theme_Tuned_MaterialCalendar_MoodPurple
        }
        // Default constraints, so no date is excluded from selection.
        val constraintsBuilder = CalendarConstraints.Builder()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTheme(themeResId)
            .setTitleText("SELECT DATE")
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(selection)
            .build()
        datePicker.addOnPositiveButtonClickListener(
            DateSelectedListener(
                this.activity,
                this.binding,
                datePicker
            )
        )
        // A dismiss also follows a confirm or a cancel, so the open state may be cleared more than
        // once for one picker.
        datePicker.addOnDismissListener(
            DatePickerDismissListener(
                this.activity,
                this.binding,
                datePicker
            )
        )
        datePicker.addOnCancelListener(
            DatePickerCancelListener(
                this.activity,
                this.binding,
                datePicker
            )
        )
        // The tag names the dialog fragment inside the activity's fragment manager.
        datePicker.show(this.activity.supportFragmentManager, "MilestoneDatePickerDialogFragment")
    }
}
