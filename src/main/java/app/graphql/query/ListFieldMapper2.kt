package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Node3] through its companion reader. */
object ListFieldMapper2 : (ResponseReader) -> TunedFeedQuery.Node3 {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Node3 = TunedFeedQuery.Node3(reader)
}
