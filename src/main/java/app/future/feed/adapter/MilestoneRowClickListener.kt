/*
 * Sends a tap on a milestone row to the holder's onMilestoneClicked callback with that milestone's
 * id. The top-level function only builds this listener.
 */
package app.future.feed.adapter

import android.view.View

fun MilestoneClickListener(holder: RowViewHolder.MilestoneViewHolder, milestone: MilestoneListItem.MileStone): View.OnClickListener =
  MilestoneRowClickListener(holder, milestone)

class MilestoneRowClickListener(
  private val holder: RowViewHolder.MilestoneViewHolder,
  private val milestone: MilestoneListItem.MileStone,
) : View.OnClickListener {
  override fun onClick(view: View) {
    holder.onMilestoneClicked(milestone.id)
  }
}
