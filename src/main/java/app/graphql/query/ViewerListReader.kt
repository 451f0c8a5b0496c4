package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both the list and every element are forced non-null, so any null throws instead of being
 * skipped.
 */
val ViewerListReader: (ResponseReader) -> TunedNotificationsQuery.Notifications = { reader -> TunedNotificationsQuery.Notifications(reader) }
