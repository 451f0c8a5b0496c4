package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Arity 1: reads each list item as an object through FragmentMapper.
 */
object TunedUpdateReader : (ResponseReader.ListItemReader) -> FutureQuery.Node1 {
  override fun invoke(reader: ResponseReader.ListItemReader): FutureQuery.Node1 =
      reader.readObject { reader -> FutureQuery.Node1(reader) }
}
