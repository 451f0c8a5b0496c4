/*
 * Binds a model into its layout binding, either with an event handler wired in or, through rebind,
 * without one.
 */
package app.feed.renderer

import androidx.databinding.ViewDataBinding

interface ItemBinder<MODEL, LAYOUT_BINDING : ViewDataBinding> {
    fun bindWithEvents(
        binding: LAYOUT_BINDING,
        model: MODEL,
        eventHandler: ContentEventHandler<MODEL>
    )

    fun rebind(
        binding: LAYOUT_BINDING,
        model: MODEL
    )
}
