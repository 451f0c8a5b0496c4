/*
 * Feeds a layout id, item binder, event handler and item type into the shared delegate, with
 * BindingInflater creating each row's binding from layoutId.
 */
package app.feed.items

import androidx.databinding.ViewDataBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.DiffCallback
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemBinder

/**
 * Callers may pass their own comparator; otherwise LookbackComparator decides row identity and
 * contents.
 */
class FeedItemAdapter<VIEW_DATA_BINDING : ViewDataBinding, MODEL : FeedRow.LookbackRow>(
    layoutId: Int,
    renderer: ItemBinder<in MODEL, in VIEW_DATA_BINDING>,
    eventHandler: ContentEventHandler<MODEL>,
    feedItemType: FeedItemType,
    comparator: DiffCallback<in MODEL> = LookbackComparator
) : FeedItemDelegate<VIEW_DATA_BINDING, MODEL>(
    BindingInflater(layoutId),
    comparator,
    renderer,
    eventHandler,
    feedItemType
)
