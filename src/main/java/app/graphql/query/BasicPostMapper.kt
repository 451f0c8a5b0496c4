/*
 * Wraps BasicFeedPost.fromReader as a function value, usable wherever a reader-to-post mapper is
 * expected.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import com.apollographql.apollo.api.internal.ResponseReader

object BasicPostMapper : (ResponseReader) -> BasicFeedPost {
  override fun invoke(reader: ResponseReader): BasicFeedPost = BasicFeedPost.fromReader(reader)
}
