package app.feed.items

import androidx.databinding.ViewDataBinding
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

/**
 * Leaves the view untouched on both bind and unbind.
 */
object NoOpItemRenderer : ItemBinder<ViewDataBinding, Any> {
    override fun bind(
        rootBinding: ViewDataBinding,
        data: Any,
        eventHandler: ContentEventHandler<Any>
    ) {}

    override fun unbind(binding: ViewDataBinding, data: Any) {}
}
