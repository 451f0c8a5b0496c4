package app.future.feed.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback responsible for comparing [MilestoneListItem]
 */
object MilestoneDiffUtil {

  val callback: DiffUtil.ItemCallback<MilestoneListItem> = object : DiffUtil.ItemCallback<MilestoneListItem>() {
    // Non-header rows match only when fully equal, so an edited milestone is removed and
    // reinserted, not changed in place.
    override fun areItemsTheSame(oldState: MilestoneListItem, newState: MilestoneListItem): Boolean {
      return when {
        // There is only one header row, so two headers are always the same item.
        (oldState is MilestoneListItem.MilestoneHeader) && (newState is MilestoneListItem.MilestoneHeader) -> true
        else -> oldState == newState
      }
    }

    // Headers always compare equal here, so flipping the filter alone never rebinds the header
    // row.
    override fun areContentsTheSame(oldState: MilestoneListItem, newState: MilestoneListItem): Boolean {
      return oldState == newState
    }
  }
}
