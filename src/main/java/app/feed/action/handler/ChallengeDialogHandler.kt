package app.feed.action.handler

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.reaction.ui.ReactionDialogFragment
import app.dialog.ActivityUtil
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow
import app.feed.renderer.ContentEventHandler
import app.post.FeedPostDialog

/**
 * Handles primary events on a partner's post action bar. The first opens the post dialog, the second does
 * nothing and the third opens reactions.
 */
object ChallengeDialogHandler : ContentEventHandler<Any> {

  override fun onEvent(data: Any, tag: FeedEvent, context: Context) {
    val postRow = data as FeedPostRow.PartnerActionBarRow
    when (tag as FeedEvent.PrimaryEvent) {
      is FeedEvent.PrimaryEvent.PrimaryEventFirst -> {
        val activity = ActivityUtil.getActivity(context)
        val dialogFragment: DialogFragment = FeedPostDialog(
            postRow.feedPost
        )
        // Needs a FragmentActivity behind the context; otherwise the cast throws.
        dialogFragment.show(
            (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager,
            FeedPostDialog.TAG
        )
      }

      is FeedEvent.PrimaryEvent.PrimaryEventSecond -> {
        // nothing
      }

      is FeedEvent.PrimaryEvent.PrimaryEventThird -> {
        ReactionDialogFragment.show(
          context, postRow.feedPost
        )
      }
    }
  }
}
