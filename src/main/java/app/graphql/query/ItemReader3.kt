package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list element is built by ItemDataReader; this lambda only wraps that call.
 */
internal val ItemReader3: (ResponseReader.ListItemReader) -> TunedStickerPacksQuery.Node = { reader ->
  reader.readObject { reader -> TunedStickerPacksQuery.Node(reader) }
}
