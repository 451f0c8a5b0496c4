/*
 * Accepts every feed event and does nothing with it.
 */
package app.feed.items

import android.content.Context
import app.feed.event.FeedEvent
import app.feed.renderer.ContentEventHandler

object NoOpEventHandler : ContentEventHandler<Any> {
    override fun onEvent(data: Any, tag: FeedEvent, context: Context) {}
}
