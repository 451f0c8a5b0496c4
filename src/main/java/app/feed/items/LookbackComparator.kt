/*
 * Diff rules shared by lookback rows: two rows are the same item when their lookback ids match,
 * and they are unchanged only when the rows are equal by equals.
 */
package app.feed.items

import app.feed.item.FeedRow
import app.feed.renderer.DiffCallback

internal object LookbackComparator : DiffCallback<FeedRow.LookbackRow> {

    override fun areItemsTheSame(item1: FeedRow.LookbackRow, item2: FeedRow.LookbackRow): Boolean {
        return item1.lookback.id == item2.lookback.id
    }

    override fun areContentsTheSame(item1: FeedRow.LookbackRow, item2: FeedRow.LookbackRow): Boolean {
        return item1 == item2
    }

}
