package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * id is required. The fragment read must produce a value, and the !! throws otherwise.
 */
object FragmentMapper : (ResponseReader) -> FutureQuery.Node1 {
  override fun invoke(reader: ResponseReader): FutureQuery.Node1 = FutureQuery.Node1(reader)
}
