/*
 * Forwards each click on a photo attachment row to its event handler as the third quaternary
 * event, passing the row and the binding root's context.
 */
package app.chat.content

import android.view.View
import app.databinding.ImageBaseBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler

class ContentClickListener(
    val eventHandler: ContentEventHandler<in FeedRow.FeedPostRow.AttachmentRow.PhotoContentRow>,
    val data: FeedRow.FeedPostRow.AttachmentRow.PhotoContentRow,
    val binding: ImageBaseBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        eventHandler.onEvent(
            data,
            FeedEvent.QuaternaryEvent.QuaternaryEventThird,
            binding.root.context
        )
    }
}
