/*
 * Holds one feed post ready for display: owner name and picture, local creation times, caption,
 * typed attachment, chosen reaction, comments, and flags saying whether it is optimistic or
 * already on the server.
 */
package app.feed.item

import app.challenge2.BasicFeedPost
import app.challenge2.MilestoneData
import java.time.LocalDateTime

data class FeedPost(
    val postId: String,
    val profilePicture: BasicFeedPost.Profile_picture?,
    val postCreationDate: LocalDateTime,
    val mediaCreationDate: LocalDateTime,
    val actorName: String,
    val caption: String?,
    val attachment: FeedItem?,
    val reaction: Reaction?,
    val comments: List<Comment>,
    val milestoneData: MilestoneData?,
    val isPostedByViewer: Boolean,
    val isOptimistic: Boolean,
    val isMediaContentOptimistic: Boolean,
    val postExistsOnServer: Boolean
)
