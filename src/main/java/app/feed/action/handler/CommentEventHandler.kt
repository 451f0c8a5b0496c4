/*
 * Turns the secondary events of a single comment under a lookback into UI. SecondaryEventFirst
 * opens the reaction dialog for that comment, and SecondaryEventSecond opens the lookback by id in
 * SinglePostActivity. SecondaryEventThird opens the settings bottom sheet, but only for a comment
 * the viewer wrote. ItemClickListener sends the second event and ItemLongClickListener sends the
 * third.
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
import app.feed.item.FeedRow.LookbackRow.SingleCommentLookbackRow
import app.feed.renderer.ContentEventHandler
import app.feed.settings.FeedPostSettingsBottomSheet
import app.reaction.ui.ReactionDialogFragment
import com.facebook.npe.tuned.permalink.SinglePostActivity

object CommentEventHandler : ContentEventHandler<SingleCommentLookbackRow> {
    override fun onEvent(data: SingleCommentLookbackRow, tag: FeedEvent, context: Context) {
        // The cast requires a SecondaryEvent; any other FeedEvent throws ClassCastException before
        // any branch runs.
        when (tag as SecondaryEvent) {
            is SecondaryEventFirst -> {
                ReactionDialogFragment.show(
                    context,
                    lookback = data.lookback,
                    comment = data.comment
                )
            }
            is SecondaryEventSecond -> {
                // If no activity is found from the context, this event does nothing.
                ActivityUtil.getActivity(context)?.let {
                    SinglePostActivity.start(it, data.lookback.id)
                }
            }
            is SecondaryEventThird -> {
                if (data.comment.isCommentedByViewer) {
                    // The cast requires the context to lead to a FragmentActivity, whose support
                    // fragment manager hosts the sheet.
                    val activity = ActivityUtil.getActivity(context) as FragmentActivity
                    val manager = activity.supportFragmentManager
                    val fragment = FeedPostSettingsBottomSheet(
                        lookback = data.lookback,
                        comment = data.comment
                    )
                    fragment.show(manager, FeedPostSettingsBottomSheet.TAG)
                }
            }
        }
    }
}
