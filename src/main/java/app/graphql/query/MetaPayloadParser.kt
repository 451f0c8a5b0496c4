package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Node2] through its companion reader. */
internal object MetaPayloadParser : (ResponseReader) -> TunedFeedQuery.Node2 {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Node2 = TunedFeedQuery.Node2(reader)
}
