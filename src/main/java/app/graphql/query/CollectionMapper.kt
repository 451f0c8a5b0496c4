package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStickerPacksQuery.Stickers] through its companion reader. */
object CollectionMapper : (ResponseReader) -> TunedStickerPacksQuery.Stickers {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Stickers = TunedStickerPacksQuery.Stickers(reader)
}
