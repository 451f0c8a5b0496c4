package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Dimension1] through its companion reader. */
internal object CountParser : (ResponseReader) -> TunedFeedQuery.Dimension1 {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Dimension1 = TunedFeedQuery.Dimension1(reader)
}
