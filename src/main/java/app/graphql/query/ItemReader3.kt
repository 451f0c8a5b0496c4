package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TunedStickerPacksQuery.Node]. */
internal val ItemReader3: (ResponseReader.ListItemReader) -> TunedStickerPacksQuery.Node = { reader ->
  reader.readObject { reader -> TunedStickerPacksQuery.Node(reader) }
}
