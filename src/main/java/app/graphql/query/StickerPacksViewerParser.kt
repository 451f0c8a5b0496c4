package app.graphql.query

import app.graphql.query.TunedStickerPacksQuery.Space
import app.graphql.query.TunedStickerPacksQuery.Viewer
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedStickerPacksQuery.Viewer data.
 */
internal object StickerPacksViewerParser : (ResponseReader) -> Viewer {
  /**
   * space is optional and read with the Space companion reader; only a missing __typename throws.
   */
  override fun invoke(reader: ResponseReader): Viewer {
    return Viewer(
        typename = reader.readString(Viewer.RESPONSE_FIELDS[0])!!,
        space = reader.readObject<Space>(Viewer.RESPONSE_FIELDS[1]) { reader -> Space(reader) }
    )
  }
}
