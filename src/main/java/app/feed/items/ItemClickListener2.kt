/*
 * Forwards a tap on a feed row to the event handler as SecondaryEventSecond, with the row's model
 * and the binding root's context.
 */
package app.feed.items

import android.view.View
import app.feed.event.FeedEvent
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.databinding.FabContentBinding

class ItemClickListener2<MODEL>(
    private val eventHandler: ContentEventHandler<MODEL>,
    private val item: MODEL,
    private val rootBinding: FabContentBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        eventHandler.onEvent(item, FeedEvent.SecondaryEvent.SecondaryEventSecond,
                rootBinding.root.context)
    }
}
