/*
 * Reports whether two models are the same item and whether their contents match.
 */
package app.feed.renderer

interface DiffCallback<MODEL> {
    fun areItemsTheSame(oldItem: MODEL, newItem: MODEL): Boolean
    fun areContentsTheSame(oldItem: MODEL, newItem: MODEL): Boolean
}
