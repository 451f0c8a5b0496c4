package app.feed.items

import app.feed.renderer.DiffCallback

internal class AlwaysChangedDiffCallback(areItemsTheSame: Boolean, areContentsTheSame: Boolean) :
    DiffCallback<Any> {
    /**
     * Every pair counts as the same item with unchanged contents, whatever the types.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = true
}
