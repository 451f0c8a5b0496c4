/*
 * Forwards a long press on a feed row to the event handler as SecondaryEventThird, with the row's
 * model and the root view's context.
 */
package app.feed.items

import android.view.View
import app.feed.event.FeedEvent
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.databinding.FabContentBinding

class ItemLongClickListener2<MODEL>(
    private val eventHandler: ContentEventHandler<MODEL>,
    private val item: MODEL,
    private val rootBinding: FabContentBinding
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        eventHandler.onEvent(item, FeedEvent.SecondaryEvent.SecondaryEventThird,
            rootBinding.root.context)
        // Returning true marks the long press as consumed, so no click follows it.
        return true
    }
}
