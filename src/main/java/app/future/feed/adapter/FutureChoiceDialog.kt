/*
 * Offers a two-item list dialog for adding to the future tab. Picking the first item starts
 * AddMilestoneActivity, and the second opens ListDetailsActivity with a null argument. The dialog
 * has no buttons, so a tap on an item is the only choice it offers.
 */
package app.future.feed.adapter

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import com.facebook.npe.tuned.milestone.AddMilestoneActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks what to add to the future tab: a milestone or a list.
 */
class FutureChoiceDialog : DialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.future_choice_title)
      .setItems(arrayOf(getString(R.string.future_choice_milestone), getString(R.string.future_choice_list))) { _, which ->
        when (which) {
          // which is the position in the items array: 0 is the milestone entry and any other value
          // is the list entry. Reordering the array means changing this when as well.
          0 -> startActivity(Intent(requireContext(), AddMilestoneActivity::class.java))
          else -> ListDetailsActivity.start(requireContext(), null)
        }
      }
      .create()
}
