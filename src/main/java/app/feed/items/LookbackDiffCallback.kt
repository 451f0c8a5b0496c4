/*
 * Compares lookback rows for list diffing: same row when lookback ids match, same contents when
 * the rows are equal.
 */
package app.feed.items

import app.feed.item.FeedRow
import app.feed.renderer.DiffCallback

object LookbackDiffCallback : DiffCallback<Any> {
    override fun areItemsTheSame(item1: Any, item2: Any): Boolean {
        // These casts throw if either item is not a LookbackRow.
        item1 as FeedRow.LookbackRow
        item2 as FeedRow.LookbackRow
        return item1.lookback.id == item2.lookback.id
    }

    override fun areContentsTheSame(item1: Any, item2: Any): Boolean {
        item1 as FeedRow.LookbackRow
        item2 as FeedRow.LookbackRow
        return item1 == item2
    }
}
