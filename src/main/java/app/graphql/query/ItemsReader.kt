package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [FutureQuery.Lists] through its companion reader. */
internal val ItemsReader: (ResponseReader) -> FutureQuery.Lists = { reader -> FutureQuery.Lists(reader) }
