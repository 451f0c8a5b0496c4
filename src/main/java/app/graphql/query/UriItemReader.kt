package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only the first field is required. A non-String second value or a non-Uri third value fails its
 * cast.
 */
internal val UriItemReader: (ResponseReader) -> TunedUserDetailsQuery.AsPhoto = { reader -> TunedUserDetailsQuery.AsPhoto(reader) }
