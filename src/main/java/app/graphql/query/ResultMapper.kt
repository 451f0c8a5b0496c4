package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [FutureQuery.Node2]. */
object ResultMapper : (ResponseReader.ListItemReader) -> FutureQuery.Node2 {
  override fun invoke(reader: ResponseReader.ListItemReader): FutureQuery.Node2 =
      reader.readObject { reader -> FutureQuery.Node2(reader) }
}
