/*
 * Routes each primary event on the viewer's own post action bar to a dialog built from the row's
 * `feedPost`: the post dialog, the settings bottom sheet, or the reaction dialog.
 */
package app.feed.action.handler

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.reaction.ui.ReactionDialogFragment
import app.dialog.ActivityUtil
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow
import app.feed.renderer.ContentEventHandler
import app.post.FeedPostDialog
import app.feed.settings.FeedPostSettingsBottomSheet

/**
 * Handles primary events on the viewer's own post action bar. Data must be a SelfActionBarRow and the tag a
 * PrimaryEvent, or the casts throw.
 */
object DialogActionHandler : ContentEventHandler<Any> {

  override fun onEvent(data: Any, tag: FeedEvent, context: Context) {
    val footerRow = data as FeedPostRow.SelfActionBarRow
    when (tag as FeedEvent.PrimaryEvent) {
      is FeedEvent.PrimaryEvent.PrimaryEventFirst -> {
        // The activity is cast to `FragmentActivity` below. A null or non-fragment activity makes
        // the cast throw rather than skip the dialog.
        val activity = ActivityUtil.getActivity(context)
        val dialogFragment: DialogFragment = FeedPostDialog(
            footerRow.feedPost
        )
        dialogFragment.show(
            (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager,
            FeedPostDialog.TAG
        )
      }

      is FeedEvent.PrimaryEvent.PrimaryEventSecond -> {
        val activity = ActivityUtil.getActivity(context)
        val dialogFragment: DialogFragment = FeedPostSettingsBottomSheet(
            feedPost = footerRow.feedPost
        )
        // The sheet is shown under its own tag, separate from the post dialog's tag.
        dialogFragment.show(
            (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager,
            FeedPostSettingsBottomSheet.TAG
        )
      }

      is FeedEvent.PrimaryEvent.PrimaryEventThird -> {
        // This dialog takes the context directly, so no activity lookup is needed here.
        ReactionDialogFragment.show(
          context, footerRow.feedPost
        )
      }
    }
  }
}
