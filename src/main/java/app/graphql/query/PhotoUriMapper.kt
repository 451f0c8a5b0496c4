package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStickerPacksQuery.AsStaticStickerAsset] through its companion reader. */
object PhotoUriMapper : (ResponseReader) -> TunedStickerPacksQuery.AsStaticStickerAsset {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.AsStaticStickerAsset = TunedStickerPacksQuery.AsStaticStickerAsset(reader)
}
