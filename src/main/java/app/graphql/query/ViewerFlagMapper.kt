package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads only the typename and the viewer flag of a user.
 */
object ViewerFlagMapper : (ResponseReader) -> TunedNotificationsQuery.User {
  override fun invoke(reader: ResponseReader): TunedNotificationsQuery.User = TunedNotificationsQuery.User(reader)
}
