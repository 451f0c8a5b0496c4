package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list item is read as an object through ChecklistNodeMapper.
 */
object ResultMapper : (ResponseReader.ListItemReader) -> FutureQuery.Node2 {
  override fun invoke(reader: ResponseReader.ListItemReader): FutureQuery.Node2 =
      reader.readObject { reader -> FutureQuery.Node2(reader) }
}
