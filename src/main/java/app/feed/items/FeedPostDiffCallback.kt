/*
 * Compares feed post rows for list diffing: two rows are the same item when their post ids match,
 * and have the same contents when the rows are equal.
 */
package app.feed.items

import app.feed.item.FeedRow
import app.feed.renderer.DiffCallback

object FeedPostDiffCallback : DiffCallback<Any> {
    override fun areItemsTheSame(item1: Any, item2: Any): Boolean {
        // Both casts throw ClassCastException for any item that is not a FeedPostRow.
        item1 as FeedRow.FeedPostRow
        item2 as FeedRow.FeedPostRow
        return item1.feedPost.postId == item2.feedPost.postId
    }

    override fun areContentsTheSame(item1: Any, item2: Any): Boolean {
        item1 as FeedRow.FeedPostRow
        item2 as FeedRow.FeedPostRow
        return item1 == item2
    }
}
