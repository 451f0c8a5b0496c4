/*
 * Supplies feed-post rules to the optimistic store: the id and pending flag come from the post, a
 * placeholder post is built from the key alone, and mutations only flip the optimistic flags.
 */
package app.feed.repo

import app.feed.item.FeedPost
import app.feed.item.FeedItem.OptimisticAttachmentItem
import app.feed.item.epochSecondsToLocalDateTime

object FeedPostHelper: OptimisticItemStore<FeedPost, Any?> {
    public override fun isOptimistic(item: FeedPost): Boolean {
        return item.isOptimistic
    }

    public override fun applyMutation(item: FeedPost, forPending: Boolean, mutationMetadata: Any?): FeedPost {
        // Metadata is ignored, and both optimistic flags always take the same value.
        return item.copy(isOptimistic = forPending, isMediaContentOptimistic = forPending)
    }

    public override fun createOptimisticItem(optimisticKey: String, mutationMetadata: Any?): FeedPost {
        return this.createOptimistic(optimisticKey)
    }

    public override fun getItemId(item: FeedPost): String {
        return item.postId
    }

    private fun createOptimistic(optimisticKey: String): FeedPost {
        // Both timestamps are the current time cut to whole seconds; the key fills the first field
        // and the attachment's key.
        return FeedPost(
            optimisticKey,
            null,
            epochSecondsToLocalDateTime((System.currentTimeMillis() / 1000L).toInt()),
            epochSecondsToLocalDateTime((System.currentTimeMillis() / 1000L).toInt()),
            "",
            null,
            OptimisticAttachmentItem(null, optimisticKey),
            null,
            emptyList(),
            null,
            true,
            true,
            false,
            false
        )
    }
}
