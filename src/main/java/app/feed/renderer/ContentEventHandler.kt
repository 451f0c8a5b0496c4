/*
 * Receives a FeedEvent raised on a row's model, with its Context.
 */
package app.feed.renderer

import android.content.Context
import app.feed.event.FeedEvent

interface ContentEventHandler<in MODEL> {
    fun onEvent(model: MODEL, event: FeedEvent, context: Context)
}
