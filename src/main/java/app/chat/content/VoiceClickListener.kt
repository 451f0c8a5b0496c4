/*
 * Forwards taps on a GIF content row's view to the event handler as QuaternaryEventFirst, using
 * the binding root's context; ImageContentBinder installs it on that root.
 */
package app.chat.content

import android.view.View
import app.databinding.ImageBaseBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler

class VoiceClickListener(
    private val eventHandler: ContentEventHandler<FeedRow.FeedPostRow.AttachmentRow.GifContentRow>,
    private val content: FeedRow.FeedPostRow.AttachmentRow.GifContentRow,
    private val binding: ImageBaseBinding,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        eventHandler.onEvent(content, FeedEvent.QuaternaryEvent.QuaternaryEventFirst, binding.root.context)
    }
}
