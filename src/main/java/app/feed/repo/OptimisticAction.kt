/*
 * Describes the comment edits that FeedItemOps.applyMutation replays on a Lookback: adding a
 * comment, removing one by id, or setting a comment's reaction.
 */
package app.feed.repo

import app.compose.StickerBottomSheet.Sticker
import app.feed.item.Comment
import app.graphql.input.Mood
import com.giphy.sdk.core.models.Media

sealed class OptimisticAction {
    class AddMedia(
        val text: String?,
        val media: Media?,
        val attachment: Sticker?,
        val optimisticKey: String
    ) : OptimisticAction()

    class RemoveComment(val comment: Comment) : OptimisticAction()

    class ReactToComment(
        val comment: Comment,
        val reaction: Mood,
        userId: String,
        val optimisticKey: String
    ) : OptimisticAction()
}
