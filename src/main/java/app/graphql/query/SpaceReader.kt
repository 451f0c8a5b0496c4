package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object SpaceReader : (ResponseReader) -> TunedNotificationsQuery.Notifications {
  override fun invoke(reader: ResponseReader): TunedNotificationsQuery.Notifications = TunedNotificationsQuery.Notifications(reader)
}
