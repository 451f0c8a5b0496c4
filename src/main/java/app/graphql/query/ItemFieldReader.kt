package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Prompt_card] through its companion reader. */
object ItemFieldReader : (ResponseReader) -> TunedFeedQuery.Prompt_card {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Prompt_card = TunedFeedQuery.Prompt_card(reader)
}
