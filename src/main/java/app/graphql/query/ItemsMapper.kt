package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStickerPacksQuery.Space] through its companion reader. */
object ItemsMapper : (ResponseReader) -> TunedStickerPacksQuery.Space {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Space = TunedStickerPacksQuery.Space(reader)
}
