package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedFeedQuery.SuggestedHighlight list items.
 */
internal object ItemParser : (ResponseReader.ListItemReader) -> TunedFeedQuery.Suggested_highlight {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedFeedQuery.Suggested_highlight =
      reader.readObject { reader -> TunedFeedQuery.Suggested_highlight(reader) }
}
