/*
 * Click listener that reports a click to its event handler as SecondaryEventSecond, sending the
 * item captured when the listener was built and the context of the binding's root.
 */
package app.feed.items

import android.view.View
import app.databinding.FabContentBinding
import app.feed.event.FeedEvent.SecondaryEvent.SecondaryEventSecond
import app.feed.item.FeedRow.LookbackRow.CollapsedLookbackRow
import app.feed.renderer.ContentEventHandler

class ItemClickListener<MODEL>(
    private val eventHandler: ContentEventHandler<MODEL>,
    private val item: MODEL,
    private val binding: FabContentBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        eventHandler.onEvent(item, SecondaryEventSecond, binding.root.context)
    }
}
