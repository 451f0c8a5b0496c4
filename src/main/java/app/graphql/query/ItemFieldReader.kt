package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ItemFieldReader : (ResponseReader) -> TunedFeedQuery.Prompt_card {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Prompt_card = TunedFeedQuery.Prompt_card(reader)
}
