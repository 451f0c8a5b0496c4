/*
 * Maps a reader onto the sticker-pack query's Space: the __typename at RESPONSE_FIELDS index 0 is
 * required, and nodes at index 1 are parsed by ListReader and stay nullable.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ItemsMapper : (ResponseReader) -> TunedStickerPacksQuery.Space {
    override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Space {
        return TunedStickerPacksQuery.Space(
            __typename = reader.readString(TunedStickerPacksQuery.Space.RESPONSE_FIELDS[0])!!,
            nodes = reader.readObject(
                TunedStickerPacksQuery.Space.RESPONSE_FIELDS[1],
                ListReader
            )
        )
    }
}
