package app.feed.items

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.feed.renderer.BindingFactory
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.DiffCallback
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemBinder
import app.feed.renderer.ItemTypeRenderer

/**
 * Routes each per-type call to the injected parts. The in/out variance lets a part written for a
 * supertype serve a subtype row, e.g. LookbackComparator for LookbackRow used with
 * LookbackActionBarRow.
 */
open class FeedItemDelegate<Binding: ViewDataBinding, Model>(
    private val inflater: BindingFactory<out Binding>,
    private val comparator: DiffCallback<in Model>,
    private val renderer: ItemBinder<in Model, in Binding>,
    private val eventHandler: ContentEventHandler<in Model>,
    private val feedItemType: FeedItemType,
) : ItemTypeRenderer<Binding, Model> {
    override fun createBinding(viewGroup: ViewGroup): Binding {
        return inflater.createBinding(viewGroup)
    }

    /**
     * Only this path hands eventHandler to the renderer, which attaches click listeners.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bind(binding: Binding, model: Model) {
        (renderer as ItemBinder<Model, Binding>).bindWithEvents(binding, model, eventHandler)
    }

    /**
     * unbind forwards to the renderer's rebind and passes no event handler.
     */
    @Suppress("UNCHECKED_CAST")
    override fun unbind(binding: Binding, model: Model) {
        (renderer as ItemBinder<Model, Binding>).rebind(binding, model)
    }

    override fun areItemsTheSame(item1: Model, item2: Model): Boolean {
        return comparator.areItemsTheSame(item1, item2)
    }

    override fun areContentsTheSame(item1: Model, item2: Model): Boolean {
        return comparator.areContentsTheSame(item1, item2)
    }

    override fun getFeedItemType(): FeedItemType {
        return feedItemType
    }
}
