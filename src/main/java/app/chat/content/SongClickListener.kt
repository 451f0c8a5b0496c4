/*
 * Tap handler for a song row's icon that sends a retry event, carrying the row and the card root's
 * context, to the event handler.
 */
package app.chat.content

import android.view.View
import app.databinding.AvatarCardBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.SongContentRow
import app.feed.renderer.ContentEventHandler

class SongClickListener(private val eventHandler: ContentEventHandler<SongContentRow>,
                        private val data: SongContentRow,
                        private val binding: AvatarCardBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        eventHandler.onEvent(data, FeedEvent.RetryEvent, binding.root.context)
    }

}
