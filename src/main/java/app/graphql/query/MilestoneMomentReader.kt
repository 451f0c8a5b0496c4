/*
 * Reads a two-field paginated result: a required string at FIELDS[0] and a nested page-info object
 * parsed by PageInfoAdapter.
 */
package app.graphql.query

import app.challenge2.PageInfoAdapter
import app.challenge2.PaginatedMilestoneMoments
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [PaginatedMilestoneMoments] from a response. */
object MilestoneMomentReader : (ResponseReader) -> PaginatedMilestoneMoments {
  /**
   * The !! throws when FIELDS[0] comes back null.
   */
  override fun invoke(reader: ResponseReader): PaginatedMilestoneMoments = PaginatedMilestoneMoments(
    reader.readString(PaginatedMilestoneMoments.FIELDS[0])!!,
    reader.readObject(PaginatedMilestoneMoments.FIELDS[1], PageInfoAdapter)
  )
}
