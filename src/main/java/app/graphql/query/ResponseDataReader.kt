package app.graphql.query

import app.challenge2.BasicFeedPost
import com.apollographql.apollo.api.internal.ResponseReader

// Reads a feed post from a response reader.
object ResponseDataReader : (ResponseReader) -> BasicFeedPost {
    /**
     * Holds no state, so this one shared instance serves every call.
     */
    override fun invoke(reader: ResponseReader): BasicFeedPost {
        return BasicFeedPost.fromReader(reader)
    }
}
