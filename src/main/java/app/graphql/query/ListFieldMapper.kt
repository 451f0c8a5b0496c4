package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Highlights] through its companion reader. */
object ListFieldMapper : (ResponseReader) -> TunedFeedQuery.Highlights {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Highlights = TunedFeedQuery.Highlights(reader)
}
