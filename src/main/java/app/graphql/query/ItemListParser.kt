package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Suggested_highlight] through its companion reader. */
internal object ItemListParser : (ResponseReader) -> TunedFeedQuery.Suggested_highlight {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Suggested_highlight = TunedFeedQuery.Suggested_highlight(reader)
}
