package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both fields are required; a missing one throws NullPointerException.
 */
object ItemFieldMapper : (ResponseReader) -> TunedNotificationsQuery.Node {
  override fun invoke(reader: ResponseReader): TunedNotificationsQuery.Node = TunedNotificationsQuery.Node(reader)
}
