package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedFeedQuery.HighlightNode data.
 */
internal object MetaPayloadParser : (ResponseReader) -> TunedFeedQuery.Node2 {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Node2 = TunedFeedQuery.Node2(reader)
}
