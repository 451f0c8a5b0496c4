/*
 * Compares FeedRow lists for the adapter's DiffUtil by letting the renderer for the old row decide
 * identity and content, after ruling out rows of different classes.
 */
package app.feed.present

import androidx.recyclerview.widget.DiffUtil
import app.feed.item.FeedRow
import app.feed.renderer.RendererRegistry

class FeedDiffCallback(
    private val feedObjectMapper: RendererRegistry
) : DiffUtil.ItemCallback<FeedRow>() {

    override fun areContentsTheSame(oldItem: FeedRow, newItem: FeedRow): Boolean {
        // DiffUtil only asks for contents after areItemsTheSame returned true, and the class check
        // there rules that out for rows of different classes.
        if (oldItem::class != newItem::class) {
            throw RuntimeException("different java classes were considered the same item")
        }
        return feedObjectMapper.getRenderer(oldItem).areContentsTheSame(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: FeedRow, newItem: FeedRow): Boolean {
        if (oldItem::class != newItem::class) {
            return false
        }
        return feedObjectMapper.getRenderer(oldItem).areItemsTheSame(oldItem, newItem)
    }
}
