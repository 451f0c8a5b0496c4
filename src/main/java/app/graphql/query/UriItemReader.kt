package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUserDetailsQuery.AsPhoto] through its companion reader. */
internal val UriItemReader: (ResponseReader) -> TunedUserDetailsQuery.AsPhoto = { reader -> TunedUserDetailsQuery.AsPhoto(reader) }
