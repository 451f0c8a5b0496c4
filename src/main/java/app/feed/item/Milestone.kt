/*
 * Immutable record for a dated moment with icon, name, repeat interval, attached posts and an
 * optimistic flag.
 */
package app.feed.item

import java.time.LocalDateTime
import app.graphql.input.MomentIcon
import app.graphql.input.RepeatInterval

data class Milestone(
    val id: String,
    val momentDate: LocalDateTime,
    val momentIcon: MomentIcon,
    val momentName: String,
    val momentRepeatType: RepeatInterval,
    val momentPosts: List<FeedPost>,
    val isOptimistic: Boolean
)
