/*
 * Maps server fragment objects into the app's feed models. toFeedPost is the central step: the
 * milestone, highlight and lookback mappers all call it for their nested posts, and feed posts and
 * lookbacks share toComment, which in turn uses toReaction. Each mapper returns null when a
 * required field is missing, and callers use mapNotNull so such items are dropped rather than
 * failing the whole list. Epoch-second times are turned into LocalDateTime in the device's default
 * zone, and a missing time becomes the epoch.
 */
package app.feed.item

import android.graphics.Color
import app.challenge2.BasicFeedPost
import app.challenge2.CommentFragment
import app.challenge2.HighlightData
import app.challenge2.LookbackData
import app.challenge2.MilestoneData
import app.challenge2.ReactionFragment
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * Server times are seconds since the epoch; they are shown in the device's time zone.
 */
fun epochSecondsToLocalDateTime(seconds: Long): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault())

/**
 * Widens to Long and delegates, so both overloads give the same result; for example, 60 becomes
 * one minute past the epoch, shown in local time.
 */
fun epochSecondsToLocalDateTime(seconds: Int): LocalDateTime = epochSecondsToLocalDateTime(seconds.toLong())

/**
 * A missing time counts as the epoch.
 */
fun Number?.parseTimeStringToLocalDateTime(): LocalDateTime =
    epochSecondsToLocalDateTime(this?.toLong() ?: 0L)

/**
 * Returns null unless the post id and the owner's display name, is_viewer flag and id are all
 * present. Every result is marked as existing on the server and not optimistic, with milestoneData
 * left null.
 */
fun BasicFeedPost.toFeedPost(): FeedPost? {
    val postId = id
    // A missing post or media time does not reject the post; it becomes the epoch.
    val postCreationDate = this.post_creation_time.parseTimeStringToLocalDateTime()
    val mediaCreationDate = creation_time.parseTimeStringToLocalDateTime()
    val displayName = owner?.display_name
    val isViewer = owner?.is_viewer
    val ownerId = owner?.id
    if (postId == null || displayName == null ||isViewer == null || ownerId == null) {
        return null
    }

    // first reaction whose owner is not the post's owner
    val reaction = reactions
        ?.nodes
        ?.find { it?.fragments?.reactionFragment?.owner?.id != ownerId }
        ?.fragments?.reactionFragment?.toReaction()

    // Comments that fail toComment are dropped, and a missing comment list becomes an empty list.
    val comments = comments?.nodes?.mapNotNull { comment ->
        comment?.fragments?.commentFragment?.toComment()
    } ?: emptyList()

    // The first non-null typed view in this order wins. A present attachment matching none of them
    // becomes UnknownItem, while a missing attachment leaves the field null.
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

    // reaction is null when no node passes the owner check or the chosen node lacks an id or a
    // known type. A node with no owner id also passes the check.
    return FeedPost(
        postId = postId,
        profilePicture = owner?.profile_picture,
        postCreationDate = postCreationDate,
        mediaCreationDate = mediaCreationDate,
        actorName = displayName,
        caption = caption_text,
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
 * Null without an id or a known reaction type.
 */
fun ReactionFragment.toReaction(): Reaction? {
    val reactionId = id ?: return null
    // Matches by enum constant name. When reaction_type is null, no constant name equals null, so
    // the result is null.
    val type = app.graphql.input.Mood.values().firstOrNull { it.name == reaction_type?.name } ?: return null
    return Reaction(reactionId, type)
}

/**
 * Null without an id or an owner name. The first reaction on the comment is kept.
 */
fun CommentFragment.toComment(): Comment? {
    val commentId = id ?: return null
    val name = owner?.display_name ?: return null
    // A missing attachment stays null, and a present one that is neither GIF nor sticker becomes
    // Attachment.Empty.
    val attachment = attachment?.let {
        it.asGIFCommentAttachment?.let { gif -> Attachment.Gif(gif) }
            ?: it.asStickerCommentAttachment?.let { sticker -> Attachment.Sticker(sticker) }
            ?: Attachment.Empty
    }
    // creation_time is fractional seconds, scaled to milliseconds; for example, 1.5 gives
    // Date(1500), and a missing time gives the epoch. isCommentedByViewer is false when the owner
    // or flag is missing.
    return Comment(
        id = commentId,
        text = comment_text,
        creationDate = Date(((creation_time ?: 0.0) * 1000).toLong()),
        commenterName = name,
        reaction = reactions?.nodes?.firstOrNull()?.fragments?.reactionFragment?.toReaction(),
        isCommentedByViewer = owner?.is_viewer == true,
        attachment = attachment,
        commenterProfilePicture = owner?.profile_picture
    )
}

/**
 * Null without an id, date, icon, name or repeat type; its posts that fail to map are dropped.
 */
fun MilestoneData.toMilestone(): Milestone? {
    // Each return null inside the arguments leaves the whole function before any Milestone is
    // built.
    return Milestone(
        id = id ?: return null,
        momentDate = (moment_date ?: return null).parseTimeStringToLocalDateTime(),
        momentIcon = moment_icon ?: return null,
        momentName = moment_name ?: return null,
        momentRepeatType = moment_repeat_type ?: return null,
        momentPosts = moment_posts?.nodes?.mapNotNull { it.fragments.basicFeedPost.toFeedPost() } ?: emptyList(),
        isOptimistic = false
    )
}

/**
 * Only the id is required. The title and type may pass through as null, and the raw HighlightData
 * is kept as data.
 */
fun HighlightData.toHighlight(): Highlight? {
    return Highlight(
        id = id ?: return null,
        title = title,
        highlightType = highlight_type,
        data = this,
        posts = posts?.nodes?.mapNotNull { it.fragments.basicFeedPost.toFeedPost() } ?: emptyList()
    )
}

/**
 * Requires the id, creation time, cover post fragment and lookback time, and also requires that
 * the cover post itself maps; otherwise it returns null.
 */
fun LookbackData.toLookbackPost(): Lookback? {
    val id = id
    val creationTime = creation_time
    if (id == null || creationTime == null) return null

    val coverPost = cover_post?.fragments?.basicFeedPost
    val lookbackTime = lookback_time

    if (coverPost == null || lookbackTime == null) return null
    val coverFeedPost = coverPost.toFeedPost() ?: return null

    // Missing prompt texts become empty strings.
    return Lookback(
        id = id,
        creationTime = creationTime.parseTimeStringToLocalDateTime(),
        coverPost = coverFeedPost,
        lookbackTime = lookbackTime.parseTimeStringToLocalDateTime(),
        promptQuestion = this.prompt_question ?: "",
        timePromptText = this.time_prompt_text ?: "",
        userMoods = this.lookback_user_moods?.nodes
            ?.mapNotNull { node ->
                val moodString = node.mood_string
                // A mood is kept only when it has both a text and a color that parses, so an
                // unparseable hex value drops the mood.
                val moodColor = node.mood_color?.getColor()
                if (moodString == null || moodColor == null) {
                    null
                } else {
                    Mood(moodColor, moodString)
                }
            }
            ?: emptyList(),
        partnerMoods = this.lookback_partner_moods?.nodes
            ?.mapNotNull { node ->
                val moodString = node.mood_string
                // Uses the same rule as the user moods above.
                val moodColor = node.mood_color?.getColor()
                if (moodString == null || moodColor == null) {
                    null
                } else {
                    Mood(moodColor, moodString)
                }
            }
            ?: emptyList(),
        posts = this.lookback_posts?.nodes
            ?.mapNotNull { node ->
                node.fragments.basicFeedPost.toFeedPost()
            }
            ?: emptyList(),
        milestones = this.lookback_milestones?.nodes?.mapNotNull {
            it.fragments.milestoneData.toMilestone()
        }
            ?: emptyList(),
        comments = this.comments?.nodes?.mapNotNull {
            // Comments that fail to map are dropped first, and the remainder are reversed, so the
            // list runs opposite to the server's node order.
            it.fragments.commentFragment.toComment()
        }?.reversed()
            ?: emptyList(),
        isOptimistic = false,
        postExistsOnServer = true
    )
}

// Lookback mood color hex value can be without "#", such as a3e9b9 vs #a3e9b9
private fun String.getColor(): MoodColor? {
    // Checked first because get(0) on an empty string would throw.
    if (isEmpty()) return null
    return try {
        // Both forms go through Color.parseColor.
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
