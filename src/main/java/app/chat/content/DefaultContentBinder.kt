/*
 * Item binder for optimistic extra-content rows that leaves the binding untouched on every call.
 */
package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.AbstractEmptyBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

/**
 * Binds nothing.
 */
object DefaultContentBinder : ItemBinder<FeedRow.FeedPostRow.ExtraContentRow.OptimisticContentRow, AbstractEmptyBinding> {
    override fun rebind(binding: AbstractEmptyBinding, model: FeedRow.FeedPostRow.ExtraContentRow.OptimisticContentRow) {

    }

    /**
     * The event handler is ignored too, so no interaction from these rows ever reaches it.
     */
    override fun bindWithEvents(
        binding: AbstractEmptyBinding,
        model: FeedRow.FeedPostRow.ExtraContentRow.OptimisticContentRow,
        eventHandler: ContentEventHandler<FeedRow.FeedPostRow.ExtraContentRow.OptimisticContentRow>
    ) {
    }
}
