/*
 * Bundles one feed load: mapped posts, the set of all post ids, raw milestone, lookback and
 * highlight data, and page metadata.
 */
package app.feed.item

import app.challenge2.HighlightData
import app.challenge2.LookbackData
import app.challenge2.MilestoneData

data class FeedResponse(
    val posts: List<FeedPost>,
    val allPostIds: Set<String>,
    val milestones: List<MilestoneData>,
    val lookbacks: List<LookbackData>,
    val highlights: List<HighlightData>,
    val FeedResponseMetadata: FeedResponseMetadata
)
