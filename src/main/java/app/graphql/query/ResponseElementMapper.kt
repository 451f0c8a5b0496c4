package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [FutureQuery.Space]. */
object ResponseElementMapper : (ResponseReader.ListItemReader) -> FutureQuery.Space {
  override fun invoke(reader: ResponseReader.ListItemReader): FutureQuery.Space =
      reader.readObject { reader -> FutureQuery.Space(reader) }
}
