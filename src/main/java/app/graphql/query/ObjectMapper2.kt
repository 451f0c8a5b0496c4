package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStickerPacksQuery.Node1] through its companion reader. */
object ObjectMapper2 : (ResponseReader) -> TunedStickerPacksQuery.Node1 {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Node1 = TunedStickerPacksQuery.Node1(reader)
}
