package app.future.feed.adapter

import android.view.View
import com.facebook.npe.tuned.milestone.ViewMilestoneActivity

class MilestoneClickListener(private val action: Int,
                             private val fragment: FutureMilestoneDialogFragment) :
    View.OnClickListener {
  // 0: start button of the header, 1: end button of the header
  override fun onClick(v: View?) {
    // The header's start button only closes the dialog. The end button stops this dialog's updates
    // before opening the milestone.
    when (action) {
      0 -> {
        fragment.dismiss()
      }
      1 -> {
        fragment.subscriptionManager.unregister(fragment.subscription)
        ViewMilestoneActivity.launch(fragment.requireContext(), fragment.milestoneId)
        fragment.dismiss()
      }
      else -> throw NullPointerException()
    }
  }
}
