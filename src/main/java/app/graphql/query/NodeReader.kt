package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts NodeWrapperMapper for list items by reading each element as an object.
 */
object NodeReader : (ResponseReader.ListItemReader) -> TunedFeedQuery.Node1 {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedFeedQuery.Node1 =
      reader.readObject { reader -> TunedFeedQuery.Node1(reader) }
}
