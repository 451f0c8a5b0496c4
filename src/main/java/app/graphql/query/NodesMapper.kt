package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Milestones with a list whose elements are all non-null.
 */
object NodesMapper : (ResponseReader) -> FutureQuery.Milestones {
  override fun invoke(reader: ResponseReader): FutureQuery.Milestones = FutureQuery.Milestones(reader)
}
