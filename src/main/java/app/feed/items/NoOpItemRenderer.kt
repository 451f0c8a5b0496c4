/*
 * Item binder whose bind and rebind leave the binding untouched, so views keep whatever their
 * layout declares.
 */
package app.feed.items

import androidx.databinding.ViewDataBinding
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

object NoOpItemRenderer : ItemBinder<Any, ViewDataBinding> {
    override fun bindWithEvents(
        rootBinding: ViewDataBinding,
        data: Any,
        eventHandler: ContentEventHandler<Any>
    ) {}

    override fun rebind(binding: ViewDataBinding, data: Any) {}
}
