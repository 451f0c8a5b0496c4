package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a Space from its typename and item list.
 */
object ReferenceMapper : (ResponseReader) -> TunedStickerPacksQuery.Space {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Space = TunedStickerPacksQuery.Space(reader)
}
