package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Prompt] through its companion reader. */
object MilestoneDataReader : (ResponseReader) -> TunedFeedQuery.Prompt {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Prompt = TunedFeedQuery.Prompt(reader)
}
