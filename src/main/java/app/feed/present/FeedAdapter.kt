/*
 * Displays FeedRow lists in a RecyclerView, handing view type, binding creation, binding and
 * unbinding to the renderer the RendererRegistry picks for each row; FeedDiffCallback on the same
 * registry computes updates.
 */
package app.feed.present

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.feed.holder.FeedViewHolder
import app.feed.item.FeedRow
import app.feed.renderer.RendererRegistry

class FeedAdapter(
    private val feedObjectMapper: RendererRegistry,
) : ListAdapter<FeedRow, FeedViewHolder>(
    FeedDiffCallback(feedObjectMapper)
) {

    override fun getItemViewType(position: Int): Int {
        // The ordinal of the renderer's item type serves as the view type, which
        // onCreateViewHolder turns back into a renderer through getRendererForType.
        return feedObjectMapper.getRenderer(getItem(position)).getFeedItemType().ordinal
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        val feedItem = getItem(position)
        holder.mapper.getRenderer(feedItem).bind(
            holder.binding,
            feedItem
        )
        // Stored so onViewRecycled can find the renderer and the item to unbind.
        holder.feedItem = feedItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        return FeedViewHolder(
            binding = feedObjectMapper.getRendererForType(viewType).createBinding(parent),
            mapper = feedObjectMapper
        )
    }

    override fun onViewRecycled(holder: FeedViewHolder) {
        holder.feedItem?.let {
            holder.mapper.getRenderer(it).unbind(
                holder.binding,
                it
            )
        }
    }
}
