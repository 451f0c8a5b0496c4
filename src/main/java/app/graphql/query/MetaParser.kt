package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TunedFeedQuery.Node2]. */
internal object MetaParser : (ResponseReader.ListItemReader) -> TunedFeedQuery.Node2 {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedFeedQuery.Node2 =
      reader.readObject { reader -> TunedFeedQuery.Node2(reader) }
}
