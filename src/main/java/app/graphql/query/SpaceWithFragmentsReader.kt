package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Forces both the typename and the fragment read by BadgeDataReader non-null, so an absent value
 * throws.
 */
val SpaceWithFragmentsReader: (ResponseReader) -> TunedFeedQuery.Post = { reader -> TunedFeedQuery.Post(reader) }
