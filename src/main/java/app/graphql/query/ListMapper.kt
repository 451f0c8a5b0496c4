package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStickerPacksQuery.StickerPacks] through its companion reader. */
object ListMapper : (ResponseReader) -> TunedStickerPacksQuery.StickerPacks {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.StickerPacks = TunedStickerPacksQuery.StickerPacks(reader)
}
