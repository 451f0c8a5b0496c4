package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedChallengeQuery.Space] through its companion reader. */
object MilestoneMomentReader : (ResponseReader) -> TunedChallengeQuery.Space {
  override fun invoke(reader: ResponseReader): TunedChallengeQuery.Space = TunedChallengeQuery.Space(reader)
}
