/*
 * Handles secondary events on a post's comments row. The second event opens the single-post
 * screen. The first opens reactions for the post's first comment. The third opens the settings
 * sheet for that comment, but only if the viewer wrote it.
 */
package app.feed.action.handler

import android.content.Context
import app.reaction.ui.ReactionDialogFragment
import app.dialog.ActivityUtil
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow
import app.feed.renderer.ContentEventHandler
import app.feed.settings.FeedPostSettingsBottomSheet
import com.facebook.npe.tuned.permalink.SinglePostActivity

object PostActionHandler : ContentEventHandler<Any> {

  override fun onEvent(data: Any, tag: FeedEvent, context: Context) {
    val postCommentsRow = data as FeedPostRow.CommentsRow

    // `when` is returned as the method's value, so the other branches end in an explicit `Unit` to
    // match.
    return when (tag as FeedEvent.SecondaryEvent) {
      is FeedEvent.SecondaryEvent.SecondaryEventSecond -> {
        val activity = ActivityUtil.getActivity(context)
        // Without a resolvable activity, the single-post screen is not started.
        if (activity != null) {
          SinglePostActivity.start(
            activity,
            postCommentsRow.feedPost.postId
          )
        }
        Unit
      }

      is FeedEvent.SecondaryEvent.SecondaryEventFirst -> {
        val feedPost = postCommentsRow.feedPost
        // Indexing throws when the list is empty, so the row must carry at least one comment.
        val postComment = feedPost.comments[0]
        ReactionDialogFragment.show(
          context = context,
          feedPost = feedPost,
          comment = postComment
        )
      }

      FeedEvent.SecondaryEvent.SecondaryEventThird -> {
        val feedPost = postCommentsRow.feedPost
        val postComment = feedPost.comments[0]
        if (postComment.isCommentedByViewer) {
          val activity = ActivityUtil.getActivity(context)
          val rowDialog: androidx.fragment.app.DialogFragment = FeedPostSettingsBottomSheet(
            feedPost = feedPost,
            comment = postComment
          )
          // The activity cast throws if the activity is null or not a `FragmentActivity`.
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
