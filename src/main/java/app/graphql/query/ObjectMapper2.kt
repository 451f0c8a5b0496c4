package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename, then passes FIELDS[1] to readFragment using PhotoUriMapper.
 */
object ObjectMapper2 : (ResponseReader) -> TunedStickerPacksQuery.Node1 {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Node1 = TunedStickerPacksQuery.Node1(reader)
}
