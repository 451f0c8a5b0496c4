package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.User] through its companion reader. */
internal object SettingsReader : (ResponseReader) -> TunedFeedQuery.User {
  override fun invoke(reader: ResponseReader): TunedFeedQuery.User = TunedFeedQuery.User(reader)
}
