package app.feed.repo

import app.challenge2.HighlightData

object HighlightItemOps : OptimisticItemStore<HighlightData> {

    override fun createOptimistic(optimisticKey: String, metadata: Any?): HighlightData {
        // This placeholder has every content field null. Only the id links it to the pending item.
        return HighlightData(
            __typename = "Highlight",
            id = optimisticKey,
            quoteAuthor = null,
            quotePreamble = null,
            quoteText = null,
            topic = null,
            topicHidden = null,
            topicImage = null,
            topicIntroduction = null
        )
    }

    override fun getItemKey(item: HighlightData): String {
        // Throws if id is null. Items built by createOptimistic always carry the optimistic key as
        // id.
        return item.id!!
    }

    override fun shouldKeep(item: HighlightData): Boolean {
        return true
    }

    override fun applyOptimisticUpdate(item: HighlightData, isOptimistic: Boolean, metadata: Any?): HighlightData {
        return item
    }
}
