/*
 * Builds TunedBadgeQuery.Viewer from a required __typename and a nullable space read by
 * BadgeSpaceMapper; TunedBadgeDataMapper reads the viewer through it.
 */
package app.graphql.query

import app.graphql.query.TunedBadgeQuery.Viewer
import com.apollographql.apollo.api.internal.ResponseReader

val ViewerReader = { reader: ResponseReader ->
    Viewer(
        reader.readString(Viewer.RESPONSE_FIELDS[0])!!,

        reader.readObject(Viewer.RESPONSE_FIELDS[1], BadgeSpaceMapper)
    )
}
