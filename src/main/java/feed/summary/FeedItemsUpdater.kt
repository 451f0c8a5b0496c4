/*
 * Turns a loader callback's lists into the rows of one lookback or one post and writes them to the
 * view model's state. The lookback is handled first and the post second, so when both lists are
 * non-empty the post's rows overwrite the lookback's. Milestones, highlights and metadata are
 * ignored.
 */
package feed.summary

import app.feed.item.FeedPost
import app.feed.item.FeedResponseMetadata
import app.feed.item.FeedRow
import app.feed.item.Highlight
import app.feed.item.Lookback
import app.feed.item.Milestone
import app.feed.present.FeedBuilder
import app.paging.Resource

/**
 * Implements the loader's five-argument callback type, so an instance can be passed as a
 * FeedLoader's onUiUpdate, as FeedSessionViewModel does.
 */
public class FeedItemsUpdater(public val viewModel: FeedSessionViewModel) :
    (
        List<FeedPost>,
        List<Milestone>,
        List<Lookback>,
        List<Highlight>,
        FeedResponseMetadata,
    ) -> Unit {
    // Only the first lookback and the first post are turned into rows.
    override fun invoke(
        posts: List<FeedPost>,
        groupings: List<Milestone>,
        lookbacks: List<Lookback>,
        highlights: List<Highlight>,
        viewedMetadata: FeedResponseMetadata,
    ) {
        val lookback = lookbacks.firstOrNull()
        if (lookback != null) {
            val coverPost = lookback.coverPost
            // A cover post without an attachment gives an empty list, which is still published and
            // replaces Loading with empty content.
            val items =
                coverPost.attachment?.let { attachment ->
                    val shareItem = FeedBuilder.instance.toLookbackItem(lookback, coverPost, attachment)
                    val actionBarRow = FeedRow.LookbackRow.LookbackActionBarRow(lookback)
                    val comments =
                        lookback.comments.map { comment ->
                            FeedRow.LookbackRow.SingleCommentLookbackRow(lookback, comment)
                        }
                    // Row order is share item, action bar, one row per comment in list order, then
                    // an end spacer keyed by the lookback id; two comments give five rows.
                    listOf(shareItem, actionBarRow) + comments +
                        FeedRow.EndSpaceRow(lookback.id)
                } ?: listOf<FeedRow>()
            // State changes only when a lookback exists; empty lookback and post lists leave the
            // previous value, such as Loading, in place.
            viewModel.state.value = Resource.Content(items)
        }

        val microPost = posts.firstOrNull()
        if (microPost != null) {
            val items =
                microPost.attachment?.let {
                    val shareItem = FeedBuilder.instance.toFeedItem(microPost)
                    // A post by the viewer gets the self action bar, any other post the partner
                    // one.
                    val actionBarRow =
                        if (microPost.isPostedByViewer) {
                            FeedRow.FeedPostRow.SelfActionBarRow(microPost)
                        } else {
                            FeedRow.FeedPostRow.PartnerActionBarRow(microPost)
                        }
                    val comments =
                        microPost.comments.map { comment ->
                            FeedRow.FeedPostRow.SingleCommentRow(microPost, comment)
                        }
                    listOf(shareItem, actionBarRow) + comments +
                        FeedRow.EndSpaceRow(microPost.postId)
                } ?: listOf<FeedRow>()
            // Runs after the lookback branch, so this value is the one left in state when both are
            // present.
            viewModel.state.value = Resource.Content(items)
        }
    }
}
