package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TunedNotificationsQuery.Node]. */
object ChallengeMapper : (ResponseReader.ListItemReader) -> TunedNotificationsQuery.Node {
  override fun invoke(reader: ResponseReader.ListItemReader): TunedNotificationsQuery.Node =
      reader.readObject { reader -> TunedNotificationsQuery.Node(reader) }
}
