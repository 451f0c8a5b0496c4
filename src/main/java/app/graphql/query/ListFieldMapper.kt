package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ListFieldMapper : (ResponseReader) -> TunedFeedQuery.Highlights {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Highlights = TunedFeedQuery.Highlights(reader)
}
