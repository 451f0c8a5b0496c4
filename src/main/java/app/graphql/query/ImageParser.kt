package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStickerPacksQuery.PreviewImage] through its companion reader. */
internal object ImageParser : (ResponseReader) -> TunedStickerPacksQuery.PreviewImage {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.PreviewImage = TunedStickerPacksQuery.PreviewImage(reader)
}
