/*
 * Fallback renderer for rows of type UNKNOWN: it inflates the AbstractHeader layout, and neither
 * bind nor unbind writes anything into it, so such rows show the layout as inflated.
 * areItemsTheSame returns false for every pair, so no two rows ever count as the same item, while
 * content equality relies on the rows' own equals.
 */
package app.main.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.AbstractHeaderBinding
import app.feed.item.FeedRow
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemTypeRenderer

object UnknownFeedItemAdapter: ItemTypeRenderer<ViewDataBinding, FeedRow> {

    override fun getFeedItemType(): FeedItemType =
        FeedItemType.UNKNOWN

    override fun createBinding(viewGroup: ViewGroup): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val unknownBinding: AbstractHeaderBinding =
            AbstractHeaderBinding.inflate(layoutInflater, viewGroup, false)
        return unknownBinding
    }

    override fun unbind(binding: ViewDataBinding, data: FeedRow) {
        val unknownBinding: AbstractHeaderBinding = binding as AbstractHeaderBinding
    }

    override fun bind(binding: ViewDataBinding, data: FeedRow) {
        val unknownBinding: AbstractHeaderBinding = binding as AbstractHeaderBinding
    }

    override fun areItemsTheSame(firstItem: FeedRow, secondItem: FeedRow): Boolean {
        return false
    }

    override fun areContentsTheSame(firstItem: FeedRow, secondItem: FeedRow): Boolean {
        return firstItem == secondItem
    }
}
