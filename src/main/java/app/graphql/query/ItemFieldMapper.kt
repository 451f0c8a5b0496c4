/*
 * Builds a SpaceItem from a response reader, taking paginationId and one fragment parsed by
 * NodeReader; a null for either throws.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ItemFieldMapper : (ResponseReader) -> SpaceItem {
  override fun invoke(reader: ResponseReader): SpaceItem {
    return SpaceItem(
      paginationId = reader.e(SpaceItem.FIELDS[0])!!,
      fragments = SpaceItem.Fragments(
        reader.a(SpaceItem.Fragments.FIELDS[0], NodeReader)!!
      )
    )
  }
}
