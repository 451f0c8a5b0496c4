package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one sticker pack node from a list entry.
object ItemTypeMapper : (ResponseReader.ListItemReader) -> TunedStickerPacksQuery.Node1 {
    override fun invoke(reader: ResponseReader.ListItemReader): TunedStickerPacksQuery.Node1 {
        // Field parsing is left to ObjectMapper2; this object only adapts the list-item reader.
        return reader.readObject<TunedStickerPacksQuery.Node1>(ObjectMapper2)
    }
}
