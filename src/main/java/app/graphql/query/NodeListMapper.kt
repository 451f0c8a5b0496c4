package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Lookbacks] through its companion reader. */
object NodeListMapper : (ResponseReader) -> TunedFeedQuery.Lookbacks {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Lookbacks = TunedFeedQuery.Lookbacks(reader)
}
