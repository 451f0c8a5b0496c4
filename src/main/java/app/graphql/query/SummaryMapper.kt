package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads RESPONSE_FIELDS 0 to 7 by position. In enum fields a null stays null and an unmatched
 * string becomes UNKNOWN__. Both lists and all their items must be non-null, or parsing throws.
 */
object SummaryMapper : (ResponseReader) -> TunedChallengeQuery.Question {
  override fun invoke(reader: ResponseReader): TunedChallengeQuery.Question = TunedChallengeQuery.Question(reader)
}
