package app.feed.item

import android.graphics.Color
import app.challenge2.BasicFeedPost
import app.challenge2.LookbackData

/**
 * Returns null when the post id or the owner's display name, viewer flag or id is missing, so
 * callers must handle dropped posts.
 */
fun BasicFeedPost.toFeedPost(): FeedPost? {
    val postId = id
    val postCreationDate = this.postCreationTime.parseTimeStringToLocalDateTime()
    val mediaCreationDate = creationTime.parseTimeStringToLocalDateTime()
    val displayName = owner?.displayName
    val isViewer = owner?.isViewer
    val ownerId = owner?.id
    if (postId == null || displayName == null ||isViewer == null || ownerId == null) {
        return null
    }

    // first reaction whose owner is not the post's owner
    val reaction = reactions
        ?.nodes
        ?.find { it.fragments.reactionFragment.owner?.id != ownerId }
        ?.fragments?.reactionFragment?.toReaction()

    // Comments that fail to map are dropped, and a missing comment list gives an empty list.
    val comments = comments?.nodes?.mapNotNull { comment ->
        comment.fragments.comment.toComment()
    } ?: emptyList()

    // The first matching attachment type in this order wins. An attachment of no listed type
    // becomes UnknownItem, while a missing attachment stays null.
    val attachment = attachment?.run {
        asPhotoAttachment?.let { FeedItem.PhotoItem(it) }
            ?: asNoteAttachment?.let { FeedItem.NoteItem(it) }
            ?: asStickerAttachment?.let { FeedItem.StickerItem(it) }
            ?: asSongAttachment?.let { FeedItem.SongItem(it) }
            ?: asPlaylistAttachment?.let { FeedItem.PlaylistItem(it) }
            ?: asVoiceAttachment?.let { FeedItem.VoiceItem(it) }
            ?: asCardAttachment?.let { FeedItem.CardItem(it) }
            ?: asVideoAttachment?.let { FeedItem.VideoItem(it) }
            ?: asChallengeAttachment?.let { FeedItem.ChallengeItem(it) }
            ?: asGIFAttachment?.let { FeedItem.GifItem(it) }
            ?: asRecentSongPostAttachment?.let { FeedItem.RecentSongItem(it) }
            ?: asMoodPostAttachment?.let { FeedItem.MoodItem(it) }
            ?: asTextMessagePostAttachment?.let { FeedItem.TextMessageItem(it) }
            ?: asHighlightAttachment?.let { FeedItem.HighlightItem(it) }
            ?: FeedItem.UnknownItem
    }

    // milestoneData is never set here.
    return FeedPost(
        id = postId,
        profilePicture = owner?.profilePicture,
        postCreationDate = postCreationDate,
        mediaCreationDate = mediaCreationDate,
        actorName = displayName,
        caption = captionText,
        attachment = attachment,
        reaction = reaction,
        comments = comments,
        milestoneData = null,
        isPostedByViewer = isViewer,
        isOptimistic = false,
        isMediaContentOptimistic = false,
        postExistsOnServer = true
    )
}

/**
 * Returns null unless id, creationTime, lookbackTime and a mappable cover post are all present.
 */
fun LookbackData.toLookbackPost(): Lookback? {
    val id = id
    val creationTime = creationTime
    if (id == null || creationTime == null) return null

    val coverPost = coverPost?.fragments?.basicFeedPost
    val lookbackTime = lookbackTime

    if (coverPost == null || lookbackTime == null) return null
    val coverFeedPost = coverPost.toFeedPost() ?: return null

    return Lookback(
        id = id,
        creationTime = creationTime.parseTimeStringToLocalDateTime(),
        coverPost = coverFeedPost,
        lookbackTime = lookbackTime.parseTimeStringToLocalDateTime(),
        promptQuestion = this.promptQuestion ?: "",
        timePromptText = this.timePromptText ?: "",
        userMoods = this.lookbackUserMoods?.nodes
            ?.mapNotNull { node ->
                val moodString = node.moodString
                // A mood with a missing string or an unparseable color is dropped rather than
                // given a default.
                val moodColor = node.moodColor?.getColor()
                if (moodString == null || moodColor == null) {
                    null
                } else {
                    Mood(moodColor, moodString)
                }
            }
            ?: emptyList(),
        partnerMoods = this.lookbackPartnerMoods?.nodes
            ?.mapNotNull { node ->
                val moodString = node.moodString
                val moodColor = node.moodColor?.getColor()
                if (moodString == null || moodColor == null) {
                    null
                } else {
                    Mood(moodColor, moodString)
                }
            }
            ?: emptyList(),
        posts = this.lookbackPosts?.nodes
            ?.mapNotNull { node ->
                node.fragments.basicFeedPost.toFeedPost()
            }
            ?: emptyList(),
        milestones = this.lookbackMilestones?.nodes?.map {
            it.fragments.milestoneData.toMilestone()
        }
            ?: emptyList(),
        comments = this.comments?.nodes?.mapNotNull {
            // The server's comment order is reversed before storing.
            it.fragments.comment.toComment()
        }?.reversed()
            ?: emptyList(),
        isOptimistic = false,
        isMediaOptimistic = true
    )
}

// Lookback mood color hex value can be without "#", such as a3e9b9 vs #a3e9b9
private fun String.getColor(): MoodColor? {
    // Empty input returns null before get(0) is reached.
    if (isEmpty()) return null
    return try {
        val color = if (get(0) != '#') {
            Color.parseColor("#$this")
        } else {
            Color.parseColor(this)
        }
        MoodColor.fromColor(color)
    } catch (e: Exception) {
        null
    }
}
