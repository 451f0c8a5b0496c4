package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Node1] through its companion reader. */
object NodeWrapperMapper : (ResponseReader) -> TunedFeedQuery.Node1 {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Node1 = TunedFeedQuery.Node1(reader)
}
