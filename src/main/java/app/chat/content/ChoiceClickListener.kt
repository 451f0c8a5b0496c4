/*
 * Sends a tap on the own-post action bar to the feed event handler, along with its row.
 */
package app.chat.content

import android.view.View
import app.databinding.FabTripleBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow.SelfActionBarRow
import app.feed.renderer.ContentEventHandler

/**
 * Own-post action bar buttons: index 0 sends PrimaryEventFirst (reply), any other
 * PrimaryEventSecond (post menu).
 */
class ChoiceClickListener(
    private val which: Int,
    private val eventHandler: ContentEventHandler<SelfActionBarRow>,
    private val data: SelfActionBarRow,
    private val binding: FabTripleBinding
) : View.OnClickListener {
    /**
     * The context is taken from the binding's root, not from v, which may be null; which is fixed
     * when the listener is built.
     */
    override fun onClick(v: View?) {
        eventHandler.onEvent(
            data,
            if (which == 0) FeedEvent.PrimaryEvent.PrimaryEventFirst else FeedEvent.PrimaryEvent.PrimaryEventSecond,
            binding.root.context
        )
    }
}
