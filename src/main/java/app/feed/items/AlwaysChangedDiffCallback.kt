package app.feed.items

import app.feed.renderer.DiffCallback

internal class AlwaysChangedDiffCallback(areItemsTheSame: Boolean, areContentsTheSame: Boolean) :
    DiffCallback<Any> {
    /**
     * Every pair counts as the same item with unchanged contents, whatever the types.
     */
    override fun areItemsTheSame(item1: Any, item2: Any): Boolean = true
    override fun areContentsTheSame(item1: Any, item2: Any): Boolean = true
}
