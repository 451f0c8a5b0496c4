/*
 * Long-click listener that sends its item to the event handler as SecondaryEventThird with the
 * binding root's context. Returning true consumes the long click, so a click listener on the same
 * view does not also fire.
 */
package app.feed.items

import android.view.View
import app.databinding.FabContentBinding
import app.feed.event.FeedEvent.SecondaryEvent.SecondaryEventThird
import app.feed.item.FeedRow.LookbackRow.CollapsedLookbackRow
import app.feed.renderer.ContentEventHandler

class ItemLongClickListener<MODEL>(
    private val eventHandler: ContentEventHandler<MODEL>,
    private val item: MODEL,
    private val binding: FabContentBinding
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        eventHandler.onEvent(item, SecondaryEventThird, binding.root.context)
        return true
    }

}
