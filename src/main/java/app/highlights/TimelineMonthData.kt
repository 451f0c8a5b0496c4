/*
 * Bundles one year-month's posts and milestones into the data for a single timeline month entry.
 */
package app.highlights

import app.feed.item.FeedPost
import app.feed.item.Milestone
import java.time.Month

data class TimelineMonthData(
        val year: Int,
        val month: Month,
        val posts: List<FeedPost>,
        val milestones: List<Milestone>
)
