package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedNotificationsQuery.Notifications] through its companion reader. */
object SpaceReader : (ResponseReader) -> TunedNotificationsQuery.Notifications {
  override fun invoke(reader: ResponseReader): TunedNotificationsQuery.Notifications = TunedNotificationsQuery.Notifications(reader)
}
