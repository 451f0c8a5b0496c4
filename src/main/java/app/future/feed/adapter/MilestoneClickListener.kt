package app.future.feed.adapter

import android.view.View

class MilestoneClickListener(private val action: Int,
                             private val fragment: FutureMilestoneDialogFragment) :
    View.OnClickListener {
  // 0: start button of the header, 1: end button of the header
  override fun onClick(v: View?) {
    // The header's start button only closes the dialog. The end button stops this dialog's updates
    // before selecting the milestone.
    when (action) {
      0 -> {
        fragment.dismiss()
      }
      1 -> {
        fragment.subscriptionManager.removeSubscription(fragment.subscription)
        fragment.subscriptionManager.selectMilestone(fragment.milestoneId)
        fragment.dismiss()
      }
      else -> throw NullPointerException()
    }
  }
}
