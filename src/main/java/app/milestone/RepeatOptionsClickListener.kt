/*
 * Shows a single-choice dialog of repeat options, prechecked with the activity's current interval.
 * On Ok it writes the chosen label into the form and stores the matching interval on the activity.
 */
package app.milestone

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding.AddMilestoneBinding
import app.graphql.input.RepeatInterval
import com.facebook.npe.tuned.milestone.AddMilestoneActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class RepeatOptionsClickListener(
    private val binding: AddMilestoneBinding,
    private val repeatOptions: Array<String>,
    private val repeatMap: Map<String, RepeatInterval>,
    private val activity: AddMilestoneActivity,
    binding1: AddMilestoneBinding
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val builder = MaterialAlertDialogBuilder(this.activity).setTitle("Repeat options")
        // This index into the map's values is used as an index into repeatOptions, so both must
        // list options in the same order. An interval that is not in the map gives -1, and the
        // dialog then opens with nothing checked.
        val which = this.repeatMap.values.indexOf(this.activity.repeatInterval)
        builder.setPositiveButton("Ok") { d, _ ->
            val item = (d as AlertDialog).listView.checkedItemPosition
            // A value of -1 means no item is checked, so Ok changes nothing.
            if (item != -1) {
                val selection = this.repeatOptions[item]
                binding.milestoneDateRepetition.text = "Repeat : $selection"
                // A label that is not in the map falls back to NO_REPEAT.
                this.activity.repeatInterval = this.repeatMap.getOrDefault(selection, RepeatInterval.NO_REPEAT)
            }
        }
            .setSingleChoiceItems(this.repeatOptions, which, null)
        builder.create().show()
        return
    }

}
