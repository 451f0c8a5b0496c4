package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts list-item reading, so each element is read as an object by NodeMapper.
 */
object ResponseElementMapper : (ResponseReader.ListItemReader) -> FutureQuery.Space {
  override fun invoke(reader: ResponseReader.ListItemReader): FutureQuery.Space =
      reader.readObject { reader -> FutureQuery.Space(reader) }
}
