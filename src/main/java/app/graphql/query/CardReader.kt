package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedSpaceDetailsQuery.Viewer] through its companion reader. */
object CardReader : (ResponseReader) -> TunedSpaceDetailsQuery.Viewer {
  override fun invoke(reader: ResponseReader): TunedSpaceDetailsQuery.Viewer = TunedSpaceDetailsQuery.Viewer(reader)
}
