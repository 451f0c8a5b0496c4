package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object UriFieldMapper : (ResponseReader) -> TunedFeedQuery.Icon {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Icon = TunedFeedQuery.Icon(reader)
}
