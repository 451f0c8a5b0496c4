package app.feed.items

import app.feed.item.FeedRow
import app.feed.renderer.DiffCallback

object PostItemComparator : DiffCallback<FeedRow.EndSpaceRow> {
    override fun areItemsTheSame(oldItem: FeedRow.EndSpaceRow, newItem: FeedRow.EndSpaceRow): Boolean {
        // Spacer identity is its rowId alone.
        return oldItem.rowId == newItem.rowId
    }

    override fun areContentsTheSame(oldItem: FeedRow.EndSpaceRow, newItem: FeedRow.EndSpaceRow): Boolean {
        // Contents always compare equal, so a matched spacer is never redrawn.
        return true
    }
}
