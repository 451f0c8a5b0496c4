package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedSpaceDetailsQuery.Space] through its companion reader. */
object ProfileReader : (ResponseReader) -> TunedSpaceDetailsQuery.Space {
  override fun invoke(reader: ResponseReader): TunedSpaceDetailsQuery.Space = TunedSpaceDetailsQuery.Space(reader)
}
