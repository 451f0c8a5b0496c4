package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TunedFeedQuery.Suggested_highlight]. */
internal object ItemParser : (ResponseReader.ListItemReader) -> TunedFeedQuery.Suggested_highlight {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedFeedQuery.Suggested_highlight =
      reader.readObject { reader -> TunedFeedQuery.Suggested_highlight(reader) }
}
