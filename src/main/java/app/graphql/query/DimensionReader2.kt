package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedChallengeQuery.Dimension] through its companion reader. */
object DimensionReader2 : (ResponseReader) -> TunedChallengeQuery.Dimension {
  override fun invoke(reader: ResponseReader): TunedChallengeQuery.Dimension = TunedChallengeQuery.Dimension(reader)
}
