package app.feed.items

import app.feed.renderer.DiffCallback

internal class FixedAnswerDiffCallback(private val areItemsTheSame: Boolean, private val areContentsTheSame: Boolean) :
    DiffCallback<Any> {
    /**
     * Every pair gets the answers given to the constructor, whatever the types.
     */
    override fun areItemsTheSame(item1: Any, item2: Any): Boolean = areItemsTheSame
    override fun areContentsTheSame(item1: Any, item2: Any): Boolean = areContentsTheSame
}
