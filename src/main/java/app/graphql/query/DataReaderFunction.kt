/*
 * Wraps BasicFeedPost.fromReader as a function object that maps a ResponseReader to a parsed post.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import com.apollographql.apollo.api.internal.ResponseReader

object DataReaderFunction : Function1<ResponseReader, Any?> {
    override fun invoke(reader: ResponseReader): Any? = BasicFeedPost.fromReader(reader)
}
