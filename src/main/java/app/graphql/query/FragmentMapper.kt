package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [FutureQuery.Node1] through its companion reader. */
object FragmentMapper : (ResponseReader) -> FutureQuery.Node1 {
  override fun invoke(reader: ResponseReader): FutureQuery.Node1 = FutureQuery.Node1(reader)
}
