package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedNotificationsQuery.Notifications] through its companion reader. */
val ViewerListReader: (ResponseReader) -> TunedNotificationsQuery.Notifications = { reader -> TunedNotificationsQuery.Notifications(reader) }
