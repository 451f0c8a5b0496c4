/*
 * Acts on the action bar buttons under a lookback, which ActionBarRenderer reports as primary
 * events. PrimaryEventSecond opens CommentDialogFragment for the lookback, and PrimaryEventThird
 * opens FeedPostSettingsBottomSheet for the lookback with no comment. Both go through the
 * activity's support fragment manager.
 */
package app.feed.items

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.comment.CommentDialogFragment
import app.dialog.ActivityUtil
import app.feed.event.FeedEvent
import app.feed.event.FeedEvent.PrimaryEvent
import app.feed.event.FeedEvent.PrimaryEvent.PrimaryEventSecond
import app.feed.event.FeedEvent.PrimaryEvent.PrimaryEventThird
import app.feed.item.FeedRow.LookbackRow.LookbackActionBarRow
import app.feed.renderer.ContentEventHandler
import app.feed.settings.FeedPostSettingsBottomSheet

object ActionBarEventHandler : ContentEventHandler<LookbackActionBarRow> {
    override fun onEvent(data: LookbackActionBarRow, tag: FeedEvent, context: Context) {
        // Only PrimaryEvent tags are accepted and others make the cast throw. Primary events other
        // than the two below are ignored.
        when (tag as PrimaryEvent) {
            is PrimaryEventSecond -> {
                // Throws unless the context leads to a FragmentActivity.
                val activity = ActivityUtil.getActivity(context) as FragmentActivity
                val manager = activity.supportFragmentManager
                val dialog = CommentDialogFragment(
                    lookback = data.lookback,
                )
                dialog.show(manager, CommentDialogFragment.TAG)
            }
            is PrimaryEventThird -> {
                val activity = ActivityUtil.getActivity(context) as FragmentActivity
                val manager = activity.supportFragmentManager
                val fragment = FeedPostSettingsBottomSheet(
                    lookback = data.lookback,
                )
                fragment.show(manager, FeedPostSettingsBottomSheet.TAG)
            }
            else -> { }
        }
    }
}
