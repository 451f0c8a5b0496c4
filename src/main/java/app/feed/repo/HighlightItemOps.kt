/*
 * Satisfies OptimisticItemStore for HighlightData as a no-op. Placeholders carry only a type name
 * and the key as id, and mutations return the item unchanged.
 */
package app.feed.repo

import app.challenge2.HighlightData

object HighlightItemOps : OptimisticItemStore<HighlightData, Any?> {

    override fun createOptimisticItem(optimisticKey: String, metadata: Any?): HighlightData {
        return HighlightData(
            __typename = "Highlight",
            id = optimisticKey,
            highlight_type = null,
            bg_color = null,
            music = null,
            title = null,
            highlight_video = null,
            cover_photo = null,
            posts = null
        )
    }

    override fun getItemId(item: HighlightData): String {
        // Throws NullPointerException when a highlight has no id.
        return item.id!!
    }

    /**
     * Highlights are never created optimistically, so none counts as optimistic.
     */
    override fun isOptimistic(item: HighlightData): Boolean {
        return false
    }

    override fun applyMutation(item: HighlightData, isOptimistic: Boolean, metadata: Any?): HighlightData {
        // Ignores both isOptimistic and metadata.
        return item
    }
}
