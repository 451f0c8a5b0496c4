/*
 * Diffs single-comment post rows: the same row needs matching post id and comment id, while same
 * contents compares only the comment.
 */
package app.feed.items

import app.feed.item.FeedRow
import app.feed.renderer.DiffCallback

object SingleCommentDiffCallback : DiffCallback<Any> {
    override fun areItemsTheSame(item1: Any, item2: Any): Boolean {
        item1 as FeedRow.FeedPostRow.SingleCommentRow
        item2 as FeedRow.FeedPostRow.SingleCommentRow
        return item1.feedPost.postId == item2.feedPost.postId && item1.comment.id == item2.comment.id
    }

    override fun areContentsTheSame(item1: Any, item2: Any): Boolean {
        item1 as FeedRow.FeedPostRow.SingleCommentRow
        item2 as FeedRow.FeedPostRow.SingleCommentRow
        // A change limited to feedPost still reports equal contents.
        return item1.comment == item2.comment
    }
}
