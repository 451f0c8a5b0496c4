/*
 * Writes a feed built from the reported posts alone to FeedSummaryViewModel's state each time its
 * loader calls it. It is the callback FeedSummaryViewModel uses when no ids are given.
 */
package feed.summary

import app.feed.item.FeedPost
import app.feed.item.FeedResponseMetadata
import app.feed.item.Highlight
import app.feed.item.Lookback
import app.feed.item.Milestone
import app.feed.present.FeedBuilder
import app.paging.Resource

public class FeedSummaryPostsUpdater(public val viewModel: FeedSummaryViewModel) :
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
        feedResponseMetadata: FeedResponseMetadata,
    ) {
        // An empty lookback list is passed, so the rows come from the posts alone.
        val items = FeedBuilder.buildFeed(posts, listOf<Lookback>())
        // Empty posts still publish Content with whatever buildFeed returns, replacing Loading.
        viewModel.state.value = Resource.Content(items)
    }
}
