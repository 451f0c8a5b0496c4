package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [FutureQuery.Milestones] through its companion reader. */
object NodesMapper : (ResponseReader) -> FutureQuery.Milestones {
  override fun invoke(reader: ResponseReader): FutureQuery.Milestones = FutureQuery.Milestones(reader)
}
