package app.feed.items

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.DiffCallback
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemBinder

/**
 * Feed-post delegate built from a layout id. It uses FeedPostDiffCallback unless another
 * comparator is passed.
 */
class DelegateWithComparator<Binding: ViewDataBinding, Model : FeedRow.FeedPostRow>(
    @LayoutRes layoutId: Int,
    binder: ItemBinder<in Model, in Binding>,
    eventHandler: ContentEventHandler<in Model>,
    feedItemType: FeedItemType,
    comparator: DiffCallback<in Model> = FeedPostDiffCallback,
) : FeedItemDelegate<Binding, Model>(
    inflater = BindingInflater(layoutId = layoutId),
    comparator = comparator,
    renderer = binder,
    eventHandler = eventHandler,
    feedItemType = feedItemType,
)
