/*
 * Binds the action bar row by hiding the partner reaction view and wiring the secondary and
 * tertiary buttons to listeners that send the row to the event handler.
 */
package app.feed.items

import android.view.View
import app.databinding.FabTripleBinding
import app.feed.event.FeedEvent.PrimaryEvent.PrimaryEventSecond
import app.feed.event.FeedEvent.PrimaryEvent.PrimaryEventThird
import app.feed.item.FeedRow.LookbackRow.LookbackActionBarRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

internal object ActionBarRenderer : ItemBinder<LookbackActionBarRow, FabTripleBinding> {

    /**
     * One listener per button, where which picks the event: 0 gives PrimaryEventSecond and any
     * other value gives PrimaryEventThird. The context is read from the binding root at click
     * time.
     */
    private class OptionClickListener(
        val which: Int,
        val eventHandler: ContentEventHandler<in LookbackActionBarRow>,
        val item: LookbackActionBarRow,
        val binding: FabTripleBinding,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            eventHandler.onEvent(
                item,
                if (which == 0) PrimaryEventSecond else PrimaryEventThird,
                binding.root.context
            )
        }
    }

    override fun bindWithEvents(rootBinding: FabTripleBinding, data: LookbackActionBarRow, eventHandler: ContentEventHandler<in LookbackActionBarRow>) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        rootBinding.partnerReaction.visibility = View.INVISIBLE
        rootBinding.secondaryButton.setOnClickListener(
            OptionClickListener(0, eventHandler, data, rootBinding)
        )
        rootBinding.tertiaryButton.setOnClickListener(
            OptionClickListener(1, eventHandler, data, rootBinding)
        )
    }

    override fun rebind(binding: FabTripleBinding, data: LookbackActionBarRow) {

    }

}
