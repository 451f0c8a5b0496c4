package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStickerPacksQuery.Dimension] through its companion reader. */
object DimensionReader : (ResponseReader) -> TunedStickerPacksQuery.Dimension {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Dimension = TunedStickerPacksQuery.Dimension(reader)
}
