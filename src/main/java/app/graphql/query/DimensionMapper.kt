package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Dimension] through its companion reader. */
object DimensionMapper : (ResponseReader) -> TunedFeedQuery.Dimension {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Dimension = TunedFeedQuery.Dimension(reader)
}
