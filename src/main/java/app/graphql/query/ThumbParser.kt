package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [FutureQuery.Viewer] through its companion reader. */
internal object ThumbParser : (ResponseReader) -> FutureQuery.Viewer {
  override fun invoke(reader: ResponseReader): FutureQuery.Viewer = FutureQuery.Viewer(reader)
}
