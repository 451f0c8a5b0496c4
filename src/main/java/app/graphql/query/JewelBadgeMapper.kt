/*
 * Builds a JewelBadgeQuery.JewelBadge from a required string field and a required
 * JewelBadgeFragment read through JewelBadgeFragmentMapper; if either is null, it throws
 * NullPointerException.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.JewelBadgeFragment

object JewelBadgeMapper : (ResponseReader) -> JewelBadgeQuery.JewelBadge {
  override fun invoke(reader: ResponseReader): JewelBadgeQuery.JewelBadge = JewelBadgeQuery.JewelBadge(
    reader.readString(JewelBadgeQuery.JewelBadge.RESPONSE_FIELDS[0])!!,
    JewelBadgeQuery.JewelBadge.Fragments(
      reader.readFragment<JewelBadgeFragment>(JewelBadgeQuery.JewelBadge.Fragments.RESPONSE_FIELDS[0],
          JewelBadgeFragmentMapper)!!
    )
  )
}
