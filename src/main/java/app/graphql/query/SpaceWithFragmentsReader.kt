package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Post] through its companion reader. */
val SpaceWithFragmentsReader: (ResponseReader) -> TunedFeedQuery.Post = { reader -> TunedFeedQuery.Post(reader) }
