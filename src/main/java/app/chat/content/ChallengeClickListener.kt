/*
 * Tap handler for a challenge attachment row that records an analytics event and then sends the
 * row to the event handler as the third tertiary event, using the context of the binding's root
 * view.
 */
package app.chat.content

import android.view.View
import app.analytics.dispatch.AnalyticsDispatcher
import app.databinding.ShimmerBaseBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.ChallengeContentRow
import app.feed.renderer.ContentEventHandler
import app.lifecycle.AppLifecycle

class ChallengeClickListener(private val eventHandler: ContentEventHandler<ChallengeContentRow>,
                             private val data: ChallengeContentRow,
                             private val binding: ShimmerBaseBinding) : View.OnClickListener {
    override fun onClick(v: View?) {


        AnalyticsDispatcher.recordEvent("challenge_complete_button_tapped")
        // Analytics is recorded first, so the tap is logged before any handling starts.
        eventHandler.onEvent(data, FeedEvent.TertiaryEvent.TertiaryEventThird, binding.root.context)
    }

}
