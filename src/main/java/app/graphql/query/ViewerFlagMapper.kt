package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedNotificationsQuery.User] through its companion reader. */
object ViewerFlagMapper : (ResponseReader) -> TunedNotificationsQuery.User {
  override fun invoke(reader: ResponseReader): TunedNotificationsQuery.User = TunedNotificationsQuery.User(reader)
}
