package app.main.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AbstractHeaderBinding
import app.feed.item.FeedRow
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemTypeRenderer

/**
 * Renderer for UNKNOWN rows. It inflates a fixed layout and binds no data from the row.
 */
object UnknownFeedItemAdapter: ItemTypeRenderer<AbstractHeaderBinding, FeedRow> {

    override fun getFeedItemType(): FeedItemType =
        FeedItemType.UNKNOWN

    override fun createBinding(parent: ViewGroup): AbstractHeaderBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        return AbstractHeaderBinding.inflate(layoutInflater, parent, false)
    }

    override fun unbind(binding: AbstractHeaderBinding, model: FeedRow) {
    }

    override fun bind(binding: AbstractHeaderBinding, model: FeedRow) {
    }

    /**
     * Always false, so a list diff never matches two unknown rows and replaces each one instead of
     * updating it.
     */
    override fun areItemsTheSame(oldItem: FeedRow, newItem: FeedRow): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: FeedRow, newItem: FeedRow): Boolean {
        return oldItem == newItem
    }
}
