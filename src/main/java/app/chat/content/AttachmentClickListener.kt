/*
 * A click listener that forwards a tap on a lookback row's preview to its event handler as
 * QuaternaryEventThird, using the binding root's context.
 */
package app.chat.content

import android.view.View
import app.databinding.ImageBaseBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler

class AttachmentClickListener<MODEL : FeedRow.LookbackRow>(
    private val eventHandler: ContentEventHandler<MODEL>,
    private val content: MODEL,
    private val binding: ImageBaseBinding,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        eventHandler.onEvent(content, FeedEvent.QuaternaryEvent.QuaternaryEventThird, binding.root.context)
    }
}
