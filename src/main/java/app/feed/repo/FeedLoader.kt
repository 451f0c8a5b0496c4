package app.feed.repo

import app.feed.item.FeedPost
import app.feed.item.FeedResponseMetadata
import app.feed.item.Highlight
import app.feed.item.Lookback
import app.feed.item.Milestone

/**
 * Which part of the repository a loader is called back with: everything, or only the posts,
 * milestones and lookbacks whose ids are listed in the loader.
 */
enum class FeedFilter {
    ALL,
    SINGLE
}

/**
 * One subscription to the feed repository. Registered loaders are called on the main thread
 * with the current posts, milestones, lookbacks, highlights and response metadata, once the first
 * page has loaded and after every change; onError gets the error name of a failed page load.
 */
class FeedLoader(
    val name: String,
    val filter: FeedFilter = FeedFilter.ALL,
    val ids: Set<String> = emptySet(),
    val onUiUpdate: (
        posts: List<FeedPost>,
        milestones: List<Milestone>,
        lookbacks: List<Lookback>,
        highlights: List<Highlight>,
        metadata: FeedResponseMetadata
    ) -> Unit,
    val onError: (String) -> Unit = {}
)
