package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [FutureQuery.Space] through its companion reader. */
object NodeMapper : (ResponseReader) -> FutureQuery.Space {
  override fun invoke(reader: ResponseReader): FutureQuery.Space = FutureQuery.Space(reader)
}
