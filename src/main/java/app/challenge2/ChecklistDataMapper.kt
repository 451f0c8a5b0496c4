package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Yields a BasicFeedPost, not ChecklistData, and leaves all parsing to BasicFeedPost's companion reader.
 */
object ChecklistDataMapper : (ResponseReader) -> BasicFeedPost {
    override fun invoke(reader: ResponseReader): BasicFeedPost {
        return BasicFeedPost.fromReader(reader)
    }
}
