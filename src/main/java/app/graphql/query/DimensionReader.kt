package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename, which must be non-null, then two nullable ints, by index.
 */
object DimensionReader : (ResponseReader) -> TunedStickerPacksQuery.Dimension {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Dimension = TunedStickerPacksQuery.Dimension(reader)
}
