package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an instance of [Viewer] from the given [ResponseReader].
 */
object CardReader : (ResponseReader) -> TunedSpaceDetailsQuery.Viewer {
  override fun invoke(reader: ResponseReader): TunedSpaceDetailsQuery.Viewer = TunedSpaceDetailsQuery.Viewer(reader)
}
