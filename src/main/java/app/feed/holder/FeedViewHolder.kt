/*
 * RecyclerView holder that pairs an item's data binding with the renderer registry; feedItem holds
 * the row last set on it and is null until then.
 */
package app.feed.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.feed.item.FeedRow
import app.feed.renderer.RendererRegistry

class FeedViewHolder(val binding: ViewDataBinding,
                     val mapper: RendererRegistry)
    : RecyclerView.ViewHolder(binding.root) {
    var feedItem: FeedRow? = null
}
