package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedChallengeQuery.CategoryColorInfo] through its companion reader. */
object StringTripleMapper : (ResponseReader) -> TunedChallengeQuery.CategoryColorInfo {
  override fun invoke(reader: ResponseReader): TunedChallengeQuery.CategoryColorInfo = TunedChallengeQuery.CategoryColorInfo(reader)
}
