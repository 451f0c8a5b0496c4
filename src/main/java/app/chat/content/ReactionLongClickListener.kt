/*
 * Long-press handler for a single-comment row that sends the third secondary event to the event
 * handler.
 */
package app.chat.content

import android.view.View
import app.databinding.FabContentBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow.SingleCommentRow
import app.feed.renderer.ContentEventHandler

class ReactionLongClickListener(private val eventHandler: ContentEventHandler<SingleCommentRow>,
                                private val data: SingleCommentRow,
                                private val binding: FabContentBinding) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        eventHandler.onEvent(data, FeedEvent.SecondaryEvent.SecondaryEventThird, binding.root.context)
        // Returning true consumes the long press, so the view does not also fire its click
        // listener.
        return true
    }

}
