package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedStatusDetailsQuery.Viewer] through its companion reader. */
object CompositeMapper : (ResponseReader) -> TunedStatusDetailsQuery.Viewer {
  override fun invoke(reader: ResponseReader): TunedStatusDetailsQuery.Viewer = TunedStatusDetailsQuery.Viewer(reader)
}
