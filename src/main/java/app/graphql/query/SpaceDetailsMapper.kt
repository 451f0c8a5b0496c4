package app.graphql.query

import app.challenge2.SpaceDetails
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds SpaceDetails and enforces that the owner list and every entry in it are present.
 */
object SpaceDetailsMapper : (ResponseReader) -> SpaceDetails {
  override fun invoke(reader: ResponseReader): SpaceDetails = SpaceDetails(reader)
}
