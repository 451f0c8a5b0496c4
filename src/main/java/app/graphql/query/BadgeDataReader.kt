/*
 * Wraps BasicFeedPost.invoke as a function value, which SpaceWithFragmentsReader passes to
 * readFragment.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import com.apollographql.apollo.api.internal.ResponseReader

val BadgeDataReader = { reader: ResponseReader ->
    BasicFeedPost.invoke(reader)
}
