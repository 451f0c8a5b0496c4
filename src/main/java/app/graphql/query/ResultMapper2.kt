package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list element is read as a nested object and built by asListItemsData.
 */
val ResultMapper2: (ResponseReader.ListItemReader) -> TunedNotificationsQuery.Node = { reader ->
  reader.readObject { reader -> TunedNotificationsQuery.Node(reader) }
}
