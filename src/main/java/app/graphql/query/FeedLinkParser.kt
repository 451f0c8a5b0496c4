package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStickerPacksQuery.Viewer] through its companion reader. */
internal object FeedLinkParser : (ResponseReader) -> TunedStickerPacksQuery.Viewer {
  override fun invoke(reader: ResponseReader): TunedStickerPacksQuery.Viewer = TunedStickerPacksQuery.Viewer(reader)
}
