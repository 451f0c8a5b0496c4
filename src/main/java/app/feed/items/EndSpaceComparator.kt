/*
 * Diff rules for end space rows: rows match by rowId, and a matched pair always counts as
 * unchanged because areContentsTheSame returns true.
 */
package app.feed.items

import app.feed.item.FeedRow
import app.feed.renderer.DiffCallback

object EndSpaceComparator : DiffCallback<FeedRow.EndSpaceRow> {
    override fun areItemsTheSame(item1: FeedRow.EndSpaceRow, item2: FeedRow.EndSpaceRow): Boolean {
        return item1.rowId == item2.rowId
    }

    override fun areContentsTheSame(item1: FeedRow.EndSpaceRow, item2: FeedRow.EndSpaceRow): Boolean {
        return true
    }
}
