/*
 * Tap handler for a card attachment row that forwards the row as the fourth quaternary event,
 * using the context of the image binding's root view.
 */
package app.chat.content

import android.view.View
import app.databinding.ImageBaseBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.CardContentRow
import app.feed.renderer.ContentEventHandler

class ShareClickListener(private val eventHandler: ContentEventHandler<CardContentRow>,
                         private val data: CardContentRow,
                         private val binding: ImageBaseBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        eventHandler.onEvent(data, FeedEvent.QuaternaryEvent.QuaternaryEventFourth, binding.root.context)
    }

}
