package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A missing pagination id or post fragment throws NullPointerException.
 */
object ListFieldMapper2 : (ResponseReader) -> TunedFeedQuery.Node3 {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Node3 = TunedFeedQuery.Node3(reader)
}
