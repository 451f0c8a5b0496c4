package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object through PreviewMapper.
 */
val ModelReader2: (ResponseReader.ListItemReader) -> TunedStickerPacksQuery.PreviewImage = { reader ->
  reader.readObject { reader -> TunedStickerPacksQuery.PreviewImage(reader) }
}
