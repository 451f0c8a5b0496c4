package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStickerPacksQuery.Dimension1] through its companion reader. */
object RangeReader : (ResponseReader) -> TunedStickerPacksQuery.Dimension1 {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Dimension1 = TunedStickerPacksQuery.Dimension1(reader)
}
