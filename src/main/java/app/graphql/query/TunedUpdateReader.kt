package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [FutureQuery.Node1]. */
object TunedUpdateReader : (ResponseReader.ListItemReader) -> FutureQuery.Node1 {
  override fun invoke(reader: ResponseReader.ListItemReader): FutureQuery.Node1 =
      reader.readObject { reader -> FutureQuery.Node1(reader) }
}
