/*
 * Handles secondary events on a collapsed lookback row, the same way as on a post comments row.
 * The lookback's id opens the single-post screen, and its first comment drives the reaction dialog
 * and the settings sheet.
 */
package app.feed.action.handler

import android.content.Context
import app.reaction.ui.ReactionDialogFragment
import app.dialog.ActivityUtil
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.LookbackRow
import app.feed.renderer.ContentEventHandler
import app.feed.settings.FeedPostSettingsBottomSheet
import com.facebook.npe.tuned.permalink.SinglePostActivity

object ReplyActionHandler : ContentEventHandler<Any> {

  override fun onEvent(data: Any, tag: FeedEvent, context: Context) {
    val lookbackRow = data as LookbackRow.CollapsedLookbackRow
    return when (tag as FeedEvent.SecondaryEvent) {
      is FeedEvent.SecondaryEvent.SecondaryEventSecond -> {
        val activity = ActivityUtil.getActivity(context)
        if (activity != null) {
          // The lookback id is passed where the single-post screen takes a post id.
          SinglePostActivity.start(
            activity,
            lookbackRow.lookback.id
          )
        }
        Unit
      }

      is FeedEvent.SecondaryEvent.SecondaryEventFirst -> {
        val lookback = lookbackRow.lookback
        // The first comment is read by index, so an empty comments list throws.
        val postComment = lookback.comments[0]
        ReactionDialogFragment.show(
          context,
          lookback = lookback,
          comment = postComment
        )
      }

      FeedEvent.SecondaryEvent.SecondaryEventThird -> {
        val lookback = lookbackRow.lookback
        val postComment = lookback.comments[0]
        // The settings sheet opens only for a comment the viewer wrote. Otherwise the tap does
        // nothing.
        if (postComment.isCommentedByViewer) {
          val activity = ActivityUtil.getActivity(context)
          // The sheet is built with the lookback instead of a `feedPost`.
          val rowDialog: androidx.fragment.app.DialogFragment = FeedPostSettingsBottomSheet(
              lookback = lookback,
              comment = postComment
          )
          rowDialog.show(
            (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager,
            FeedPostSettingsBottomSheet.TAG
          )
        }
        Unit
      }
    }
  }
}
