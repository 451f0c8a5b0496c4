/*
 * Adapts Lookback items to the OptimisticItemStore contract. It builds placeholder lookbacks for a
 * key, applies comment edits described by OptimisticAction metadata, and reports an item's id and
 * optimistic flag. applyMutation returns a new copy via the data class copy and does not modify
 * the item it is given. Each action rewrites only the comments list, the isOptimistic flag, or
 * both.
 */
package app.feed.repo

import app.feed.item.Comment
import app.feed.item.FeedItem
import app.feed.item.FeedPost
import app.feed.item.Lookback
import app.feed.item.Reaction
import app.feed.item.epochSecondsToLocalDateTime
import java.time.LocalDateTime

object FeedItemOps : OptimisticItemStore<Lookback, Any?> {

    /**
     * Places optimisticKey as the first argument of the Lookback, the FeedPost and the
     * OptimisticAttachmentItem, so the placeholder can be tied back to its key. The metadata
     * argument is not read.
     */
    override fun createOptimisticItem(optimisticKey: String, metadata: Any?): Lookback {

        val now = LocalDateTime.now()

        // The FeedPost's two timestamps come from whole epoch seconds, so sub-second precision is
        // dropped. The Lookback's own times come from LocalDateTime.now().
        val to = Lookback(
            optimisticKey,
            now,
            FeedPost(
                optimisticKey,
                null,
                epochSecondsToLocalDateTime((System.currentTimeMillis() / 1000).toInt()),
                epochSecondsToLocalDateTime((System.currentTimeMillis() / 1000).toInt()),
                "",
                null,
                FeedItem.OptimisticAttachmentItem(photoUri = null, optimisticKey = optimisticKey),
                null,
                emptyList(),
                null,
                true,
                true,
                false,
                false
            ),
            LocalDateTime.now(),
            "",
            "",
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            true,
            false
        )
        return to
    }

    override fun applyMutation(item: Lookback, isOptimistic: Boolean, metadata: Any?): Lookback {
        // The cast accepts null or an OptimisticAction, and any other metadata type throws
        // ClassCastException. The when covers every subclass plus null.
        return when (val action = metadata as OptimisticAction?) {
            is OptimisticAction.AddMedia -> {
                val newComment = Comment.create(action.optimisticKey, action.text, action.media, action.attachment)
                // Prepends the new comment, so comments [a, b] become [new, a, b].
                item.copy(
                    comments = listOf(listOf(newComment), item.comments).flatten(),
                    isOptimistic = true
                )
            }
            is OptimisticAction.RemoveComment -> item.let {
                // Drops every comment sharing the removed id, duplicates included, and leaves
                // isOptimistic unchanged.
                item.copy(
                    comments = it.comments.filter { it.id != action.comment.id }
                )
            }
            is OptimisticAction.ReactToComment -> item.let { item ->
                val updatedComment = action.comment
                // Replaces each matching comment with one rebuilt from the action's comment rather
                // than the stored copy, with a reaction whose id is the optimistic key. With no
                // match, the list stays the same but the item is still flagged optimistic.
                item.copy(
                    comments = item.comments.map {
                        if (it.id == updatedComment.id)
                            with(updatedComment) {
                                Comment(
                                    id = id,
                                    text = text,
                                    creationDate = creationDate,
                                    commenterName = commenterName,
                                    reaction = Reaction(
                                        id = action.optimisticKey,
                                        type = action.reaction
                                    ),
                                    isCommentedByViewer = isCommentedByViewer,
                                    attachment = attachment,
                                    commenterProfilePicture = commenterProfilePicture,
                                    isOptimisticComment = true
                                )
                            } else {
                            it
                        }
                    },
                    isOptimistic = true
                )
            }
            // With no action, only the flag changes, taking the caller's isOptimistic value.
            null -> item.copy(
                isOptimistic = isOptimistic
            )
        }
    }

    override fun isOptimistic(item: Lookback): Boolean {
        return item.isOptimistic
    }

    override fun getItemId(item: Lookback): String {
        return item.id
    }
}
