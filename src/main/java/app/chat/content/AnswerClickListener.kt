/*
 * Sends a tap on the partner action bar to the feed event handler, along with the row it belongs
 * to.
 */
package app.chat.content

import android.view.View
import app.databinding.FabPairBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow.PartnerActionBarRow
import app.feed.renderer.ContentEventHandler

/**
 * Partner action bar buttons: index 0 sends PrimaryEventFirst (reply), any other
 * PrimaryEventThird (react).
 */
class AnswerClickListener(
    private val which: Int,
    private val eventHandler: ContentEventHandler<PartnerActionBarRow>,
    private val data: PartnerActionBarRow,
    private val binding: FabPairBinding
) : View.OnClickListener {
    /**
     * The context comes from the binding's root rather than from v, so the event is still sent
     * when v is null.
     */
    override fun onClick(v: View?) {
        eventHandler.onEvent(
            data,
            if (which == 0) FeedEvent.PrimaryEvent.PrimaryEventFirst else FeedEvent.PrimaryEvent.PrimaryEventThird,
            binding.root.context
        )
    }
}
