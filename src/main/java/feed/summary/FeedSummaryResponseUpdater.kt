/*
 * Writes a feed built from the reported posts alone to FeedSummaryViewModel's state each time its
 * loader calls it. It is the callback FeedSummaryViewModel uses when specific ids are requested.
 */
package feed.summary

import app.feed.item.FeedPost
import app.feed.item.FeedResponseMetadata
import app.feed.item.Highlight
import app.feed.item.Lookback
import app.feed.item.Milestone
import app.feed.present.FeedBuilder
import app.paging.Resource

public class FeedSummaryResponseUpdater(public val viewModel: FeedSummaryViewModel) :
    (
        List<FeedPost>,
        List<Milestone>,
        List<Lookback>,
        List<Highlight>,
        FeedResponseMetadata,
    ) -> Unit {
    override fun invoke(
        posts: List<FeedPost>,
        milestones: List<Milestone>,
        lookbacks: List<Lookback>,
        highlights: List<Highlight>,
        responseMetadata: FeedResponseMetadata,
    ) {
        // No lookbacks are merged in, so each response becomes a post-only feed.
        val items = FeedBuilder.buildFeed(posts, listOf<Lookback>())
        // Each call replaces the whole list; earlier responses are not merged.
        viewModel.state.value = Resource.Content(items)
    }
}
