package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Icon] through its companion reader. */
object UriFieldMapper : (ResponseReader) -> TunedFeedQuery.Icon {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Icon = TunedFeedQuery.Icon(reader)
}
