package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [Counts] from a response reader; both counts may be absent. */
object CountsMapper : (ResponseReader) -> TunedBadgeQuery.Space {
  override fun invoke(reader: ResponseReader): TunedBadgeQuery.Space = TunedBadgeQuery.Space(reader)
}
