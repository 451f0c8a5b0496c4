/*
 * Wraps BasicFeedPost.fromReader as a function object that can be used wherever a
 * ResponseReader-to-BasicFeedPost mapper is expected.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads BasicFeedPost data.
 */
internal object ChannelParser : (ResponseReader) -> BasicFeedPost {
  override fun invoke(reader: ResponseReader): BasicFeedPost {
    return BasicFeedPost.fromReader(reader)
  }
}
