package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Prompt_asset] through its companion reader. */
object UriFieldsReader : (ResponseReader) -> TunedFeedQuery.Prompt_asset {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Prompt_asset = TunedFeedQuery.Prompt_asset(reader)
}
