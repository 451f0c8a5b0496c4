/*
 * Reads a Node1 by taking its required __typename, then passing the same object to PhotoUriMapper
 * as a fragment. asStaticStickerAsset stays null when that fragment read returns null.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectMapper2 : (ResponseReader) -> TunedStickerPacksQuery.Node1 {
  override operator fun invoke(p1: ResponseReader): TunedStickerPacksQuery.Node1 {
    return TunedStickerPacksQuery.Node1(
        __typename = p1.readString(TunedStickerPacksQuery.Node1.FIELDS[0])!!,
        asStaticStickerAsset = p1.readFragment<TunedStickerPacksQuery.Thumbnail>(TunedStickerPacksQuery.Node1.FIELDS[1],
            PhotoUriMapper)
        )
  }
}
