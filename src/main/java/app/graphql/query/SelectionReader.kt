/*
 * Builds TunedFeedQuery.Viewer from a reader, sending the nested user to SettingsReader and the
 * nested space to UserReader.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object SelectionReader : Function1<ResponseReader, TunedFeedQuery.Viewer> {
    override fun invoke(reader: ResponseReader): TunedFeedQuery.Viewer {
        // Only the typename is forced non-null with !!, and COMPANION entries 1 and 2 go to
        // separate readers.
        return TunedFeedQuery.Viewer(
            __typename = reader.e(TunedFeedQuery.Viewer.COMPANION[0])!!,
            user = reader.c(TunedFeedQuery.Viewer.COMPANION[1], SettingsReader),
            space = reader.c(TunedFeedQuery.Viewer.COMPANION[2], UserReader)
        )
    }
}
