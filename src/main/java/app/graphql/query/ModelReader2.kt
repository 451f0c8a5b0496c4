package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TunedStickerPacksQuery.PreviewImage]. */
val ModelReader2: (ResponseReader.ListItemReader) -> TunedStickerPacksQuery.PreviewImage = { reader ->
  reader.readObject { reader -> TunedStickerPacksQuery.PreviewImage(reader) }
}
