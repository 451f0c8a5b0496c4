package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fields are read in PhotoData.FIELDS order. __typename is required, and a missing value throws.
 * id and uri go through scalar adapters, and uri becomes an android.net.Uri.
 */
object PhotoUriMapper : (ResponseReader) -> TunedStickerPacksQuery.AsStaticStickerAsset {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.AsStaticStickerAsset = TunedStickerPacksQuery.AsStaticStickerAsset(reader)
}
