/*
 * Adapts BasicFeedPost.fromReader to a function type, so it can be passed wherever a mapper from a
 * reader to a post is expected.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import com.apollographql.apollo.api.internal.ResponseReader

object ConfigMapper : (ResponseReader) -> BasicFeedPost {
    override fun invoke(reader: ResponseReader): BasicFeedPost {
        return BasicFeedPost.fromReader(reader)
    }
}
