package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Throws if the node list or any node is null, so nodes never holds nulls.
 */
internal val ItemsReader: (ResponseReader) -> FutureQuery.Lists = { reader -> FutureQuery.Lists(reader) }
