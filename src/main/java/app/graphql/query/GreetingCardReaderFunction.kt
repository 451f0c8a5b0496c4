/*
 * Parses the viewer object of TunedNotificationsQuery: it reads the required __typename, then
 * hands the asUser and asApp branches to their own mappers, each with its nested reader.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object GreetingCardReaderFunction : Function1<ResponseReader, Any?> {
    override fun invoke(reader: ResponseReader): Any? {
        // A missing __typename throws via !!, while absent branches are left null.
        val viewer = TunedNotificationsQuery.Viewer(
              __typename = reader.readString(TunedNotificationsQuery.Viewer.RESPONSE_FIELDS[0])!!,
              asUser = reader.readObject<TunedNotificationsQuery.AsUser>(TunedNotificationsQuery.Viewer.RESPONSE_FIELDS[1]) { reader ->
                ViewerFlagMapper.invoke(reader)
              }, asApp = reader.readObject<TunedNotificationsQuery.AsApp>(TunedNotificationsQuery.Viewer.RESPONSE_FIELDS[2]) { reader ->
                NestedObjectMapper.invoke(reader)
              }
            )
        return viewer
    }
}
