/*
 * Builds a Post from a required string field and a fragment decoded by BadgeDataReader; null in
 * either one throws.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

val SpaceWithFragmentsReader = { reader: ResponseReader ->
    Post(
        reader.readString(Post.RESPONSE_FIELDS[0])!!,

        Post.Fragments(reader.readFragment(Post.Fragments.RESPONSE_FIELDS[0], BadgeDataReader)!!)
    )
}
