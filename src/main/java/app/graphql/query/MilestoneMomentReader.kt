package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [PaginatedMilestoneMoments] from a response. */
object MilestoneMomentReader : (ResponseReader) -> TunedChallengeQuery.Space {
  override fun invoke(reader: ResponseReader): TunedChallengeQuery.Space = TunedChallengeQuery.Space(reader)
}
