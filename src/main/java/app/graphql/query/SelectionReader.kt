package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Viewer] through its companion reader. */
object SelectionReader : (ResponseReader) -> TunedFeedQuery.Viewer {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Viewer = TunedFeedQuery.Viewer(reader)
}
