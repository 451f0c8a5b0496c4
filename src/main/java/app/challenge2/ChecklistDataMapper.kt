package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Yields a BasicFeedPost, not ChecklistData, and leaves all parsing to BasicFeedPost.fromReader.
 */
object ChecklistDataMapper : (ResponseReader) -> BasicFeedPost {
    override fun invoke(reader: ResponseReader): BasicFeedPost {
        return BasicFeedPost(reader)
    }
}
