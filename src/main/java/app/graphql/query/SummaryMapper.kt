package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedChallengeQuery.Question] through its companion reader. */
object SummaryMapper : (ResponseReader) -> TunedChallengeQuery.Question {
  override fun invoke(reader: ResponseReader): TunedChallengeQuery.Question = TunedChallengeQuery.Question(reader)
}
