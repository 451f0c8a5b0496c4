package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedFeedQuery.ViewersPartner data.
 */
internal object ItemDetailParser : (ResponseReader) -> TunedFeedQuery.Viewers_partner {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Viewers_partner = TunedFeedQuery.Viewers_partner(reader)
}
