/*
 * Immutable record for one lookback feed item: a cover post, moods from user and partner, posts,
 * milestones and comments, plus optimistic and server-existence flags.
 */
package app.feed.item

import java.time.LocalDateTime

data class Lookback(
    val id: String,
    val creationTime: LocalDateTime,
    val coverPost: FeedPost,
    val lookbackTime: LocalDateTime,
    val promptQuestion: String,
    val timePromptText: String,
    val userMoods: List<Mood>,
    val partnerMoods: List<Mood>,
    val posts: List<FeedPost>,
    val milestones: List<Milestone>,
    val comments: List<Comment>,
    val isOptimistic: Boolean,
    val postExistsOnServer: Boolean
)
