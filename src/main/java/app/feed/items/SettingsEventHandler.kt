package app.feed.items

import android.content.Context
import app.feed.event.FeedEvent
import app.feed.renderer.ContentEventHandler
import com.facebook.npe.tuned.settings.SettingsActivity
import kotlin.NoWhenBranchMatchedException

object SettingsEventHandler : ContentEventHandler<Any> {
    override fun onEvent(model: Any, event: FeedEvent, context: Context) {
        // Tags outside QuinaryEvent are ignored silently.
        if (event !is FeedEvent.QuinaryEvent) return
        when (event) {
            FeedEvent.QuinaryEvent.QuinaryEventFirst -> {
                SettingsActivity.start(context)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
