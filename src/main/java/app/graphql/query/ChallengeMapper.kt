package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts list-item reading, so each element is read as an object by SpaceItemMapper.
 */
object ChallengeMapper : (ResponseReader.ListItemReader) -> TunedNotificationsQuery.Node {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedNotificationsQuery.Node =
      reader.readObject { reader -> TunedNotificationsQuery.Node(reader) }
}
