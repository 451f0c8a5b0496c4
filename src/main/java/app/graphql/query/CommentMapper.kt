package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedNotificationsQuery.Node] through its companion reader. */
object CommentMapper : (ResponseReader) -> TunedNotificationsQuery.Node {
  override fun invoke(reader: ResponseReader): TunedNotificationsQuery.Node = TunedNotificationsQuery.Node(reader)
}
