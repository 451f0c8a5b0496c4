/*
 * A click listener for a note content row that reports every tap as CancelEvent, using the Context
 * given at construction rather than the clicked view's.
 */
package app.chat.content

import android.content.Context
import android.view.View
import app.feed.event.FeedEvent
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler

class ItemClickListener(
    private val eventHandler: ContentEventHandler<FeedRow.FeedPostRow.AttachmentRow.NoteContentRow>,
    private val content: FeedRow.FeedPostRow.AttachmentRow.NoteContentRow,
    private val context: Context,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        eventHandler.onEvent(content, FeedEvent.CancelEvent, context)

    }

}
