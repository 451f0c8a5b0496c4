/*
 * Turns one response object into a CollectionQuery.ItemFooter from a required string and a
 * required entry list, and fails on any null.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object CollectionMapper : (ResponseReader) -> CollectionQuery.ItemFooter {
  override fun invoke(reader: ResponseReader): CollectionQuery.ItemFooter = CollectionQuery.ItemFooter(
    reader.readString(CollectionQuery.ItemFooter.RESPONSE_FIELDS[0])!!,
    reader.readList<CollectionQuery.Entry>(CollectionQuery.ItemFooter.RESPONSE_FIELDS[1], EntryMapper)!!
        .map { it!! }
  )
}
