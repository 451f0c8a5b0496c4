package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TunedFeedQuery.Node1]. */
object NodeReader : (ResponseReader.ListItemReader) -> TunedFeedQuery.Node1 {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedFeedQuery.Node1 =
      reader.readObject { reader -> TunedFeedQuery.Node1(reader) }
}
