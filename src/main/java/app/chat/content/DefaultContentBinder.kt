package app.chat.content

import app.databinding.AbstractEmptyBinding
import app.feed.item.FeedRow.FeedPostRow.ExtraContentRow.OptimisticContentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

/**
 * Binds nothing: the optimistic layout only shows progress while the post uploads.
 */
object DefaultContentBinder : ItemBinder<OptimisticContentRow, AbstractEmptyBinding> {
    override fun rebind(binding: AbstractEmptyBinding, model: OptimisticContentRow) {
    }

    override fun bindWithEvents(
        binding: AbstractEmptyBinding,
        model: OptimisticContentRow,
        eventHandler: ContentEventHandler<OptimisticContentRow>
    ) {
    }
}
