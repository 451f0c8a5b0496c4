package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a PostAttachment. Arguments are positional, so each FIELDS index must line up with the
 * parameter it feeds.
 */
object MilestoneDataReader : (ResponseReader) -> TunedFeedQuery.Prompt {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Prompt = TunedFeedQuery.Prompt(reader)
}
