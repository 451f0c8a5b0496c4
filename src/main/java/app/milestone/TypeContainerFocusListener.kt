/*
 * Shows the milestone type container only while the watched view has focus. Setting it to GONE on
 * focus loss also frees its layout space.
 */
package app.milestone

import android.view.View
import app.databinding.AddMilestoneBinding
import com.facebook.npe.tuned.milestone.AddMilestoneActivity

class TypeContainerFocusListener(activity: AddMilestoneActivity, private val binding: AddMilestoneBinding) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        binding.milestoneTypeContainer.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
}
