package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Viewers_partner] through its companion reader. */
internal object ItemDetailParser : (ResponseReader) -> TunedFeedQuery.Viewers_partner {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.Viewers_partner = TunedFeedQuery.Viewers_partner(reader)
}
