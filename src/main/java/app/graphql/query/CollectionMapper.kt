package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The list and each entry in it must be non-null; any null throws instead of being skipped.
 */
object CollectionMapper : (ResponseReader) -> TunedStickerPacksQuery.Stickers {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Stickers = TunedStickerPacksQuery.Stickers(reader)
}
