package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list item as [TunedNotificationsQuery.Node]. */
val ResultMapper2: (ResponseReader.ListItemReader) -> TunedNotificationsQuery.Node = { reader ->
  reader.readObject { reader -> TunedNotificationsQuery.Node(reader) }
}
