/*
 * Opens the settings screen on the first quinary feed event and returns early for events of any
 * other kind.
 */
package app.feed.items

import android.content.Context
import app.feed.event.FeedEvent
import app.feed.renderer.ContentEventHandler
import com.facebook.npe.tuned.settings.SettingsActivity
import kotlin.NoWhenBranchMatchedException

object SettingsEventHandler : ContentEventHandler<Any> {
    override fun onEvent(data: Any, tag: FeedEvent, context: Context) {
        if (tag !is FeedEvent.QuinaryEvent) return
        // Any other QuinaryEvent value reaches else and throws NoWhenBranchMatchedException.
        when (tag) {
            FeedEvent.QuinaryEvent.QuinaryEventFirst -> {
                SettingsActivity.start(context)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
