/*
 * Turns a tap into a SecondaryEventSecond event for one comment row. The row goes to its
 * ContentEventHandler together with the context of the bound view's root, not the tapped view.
 */
package app.chat.content

import android.view.View
import app.databinding.FabContentBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow.SingleCommentRow
import app.feed.renderer.ContentEventHandler

class CommentReactionClickListener(private val eventHandler: ContentEventHandler<SingleCommentRow>,
                            private val data: SingleCommentRow,
                            private val binding: FabContentBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        eventHandler.onEvent(data, FeedEvent.SecondaryEvent.SecondaryEventSecond, binding.root.context)
    }

}
