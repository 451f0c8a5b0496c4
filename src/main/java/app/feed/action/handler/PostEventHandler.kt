/*
 * Handles secondary events for a single comment under a feed post. SecondaryEventFirst opens the
 * reaction dialog with the post and comment, and SecondaryEventSecond opens the post by postId in
 * SinglePostActivity. SecondaryEventThird shows the settings sheet for the viewer's own comment.
 * It mirrors CommentEventHandler, with feedPost in place of lookback.
 */
package app.feed.action.handler

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.dialog.ActivityUtil
import app.feed.event.FeedEvent
import app.feed.event.FeedEvent.SecondaryEvent
import app.feed.event.FeedEvent.SecondaryEvent.SecondaryEventFirst
import app.feed.event.FeedEvent.SecondaryEvent.SecondaryEventSecond
import app.feed.event.FeedEvent.SecondaryEvent.SecondaryEventThird
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.settings.FeedPostSettingsBottomSheet
import app.reaction.ui.ReactionDialogFragment
import com.facebook.npe.tuned.permalink.SinglePostActivity

object PostEventHandler : ContentEventHandler<FeedRow.FeedPostRow.SingleCommentRow> {
    override fun onEvent(data: FeedRow.FeedPostRow.SingleCommentRow, tag: FeedEvent, context: Context) {
        // Throws ClassCastException if the tag is not a SecondaryEvent.
        when (tag as SecondaryEvent) {
            is SecondaryEventFirst -> {
                ReactionDialogFragment.show(context, data.feedPost, comment = data.comment)
            }
            is SecondaryEventSecond -> {
                // Skipped quietly when the context yields no activity.
                ActivityUtil.getActivity(context)?.let {
                    SinglePostActivity.start(it, data.feedPost.postId)
                }
            }
            is SecondaryEventThird -> {
                if (data.comment.isCommentedByViewer) {
                    // Needs a FragmentActivity behind the context; otherwise this cast throws.
                    val activity = ActivityUtil.getActivity(context) as FragmentActivity
                    val manager = activity.supportFragmentManager
                    val fragment = FeedPostSettingsBottomSheet(data.feedPost, data.comment)
                    fragment.show(manager, FeedPostSettingsBottomSheet.TAG)
                }
            }
        }
    }
}
