package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a Node from its typename and a fragment read through SettingsMapper.
 */
object CommentMapper : (ResponseReader) -> TunedNotificationsQuery.Node {
  override fun invoke(reader: ResponseReader): TunedNotificationsQuery.Node = TunedNotificationsQuery.Node(reader)
}
