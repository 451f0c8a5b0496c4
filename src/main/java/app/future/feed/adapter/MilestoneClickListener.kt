package app.future.feed.adapter

import android.view.View
import com.facebook.npe.tuned.milestone.ViewMilestoneActivity

/**
 * Clicks on a milestone: the dialog header's buttons (built with an action and the dialog) or a
 * milestone row's "View" link (built with its holder and item).
 */
class MilestoneClickListener private constructor(
  private val action: Int,
  private val fragment: FutureMilestoneDialogFragment?,
  private val holder: RowViewHolder.MilestoneViewHolder?,
  private val milestone: MilestoneListItem.MileStone?,
) : View.OnClickListener {

  constructor(action: Int, fragment: FutureMilestoneDialogFragment) : this(action, fragment, null, null)

  constructor(holder: RowViewHolder.MilestoneViewHolder, milestone: MilestoneListItem.MileStone) :
    this(ROW, null, holder, milestone)

  // 0: start button of the header, 1: end button of the header, ROW: a milestone row
  override fun onClick(v: View?) {
    // The header's start button only closes the dialog. The end button stops this dialog's updates
    // before opening the milestone.
    when (action) {
      0 -> {
        fragment!!.dismiss()
      }
      1 -> {
        fragment!!.subscriptionManager.unregister(fragment.subscription)
        ViewMilestoneActivity.launch(fragment.requireContext(), fragment.milestoneId)
        fragment.dismiss()
      }
      // The item is fixed when the listener is built, so each rebind needs a new listener.
      ROW -> holder!!.onMilestoneClicked(milestone!!.id)
      else -> throw NullPointerException()
    }
  }

  private companion object {
    const val ROW = 2
  }
}
