/*
 * Click handler, generic over its row type, that sends the first secondary event with the bound
 * view's context; when the event handler is null, taps do nothing.
 */
package app.chat.content

import android.view.View
import app.databinding.FabContentBinding
import app.feed.event.FeedEvent
import app.feed.renderer.ContentEventHandler

class ReactionClickListener<MODEL>(
    private val eventHandler: ContentEventHandler<MODEL>?,
    private val model: MODEL,
    private val rootBinding: FabContentBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        eventHandler?.onEvent(model, FeedEvent.SecondaryEvent.SecondaryEventFirst, rootBinding.root.context)
    }
}
