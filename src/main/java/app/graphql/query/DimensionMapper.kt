package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a width and height pair from its response object.
 */
object DimensionMapper : (ResponseReader) -> TunedFeedQuery.Dimension {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Dimension = TunedFeedQuery.Dimension(reader)
}
