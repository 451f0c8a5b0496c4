package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TunedUserDetailsQuery.Space]. */
internal object WrapperParser : (ResponseReader.ListItemReader) -> TunedUserDetailsQuery.Space {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedUserDetailsQuery.Space =
      reader.readObject { reader -> TunedUserDetailsQuery.Space(reader) }
}
