package app.feed.item

import app.challenge2.HighlightData
import app.graphql.input.ListCreationType

/**
 * A highlight of the couple's posts as the feed returns it; only user-created ones are listed on
 * the past tab.
 */
data class Highlight(
    val id: String,
    val title: String?,
    val highlightType: ListCreationType?,
    val data: HighlightData,
    val posts: List<FeedPost>
)
