package app.graphql.query

import app.challenge2.SpaceDetails
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [SpaceDetails] through its companion reader. */
object SpaceDetailsMapper : (ResponseReader) -> SpaceDetails {
  override fun invoke(reader: ResponseReader): SpaceDetails = SpaceDetails(reader)
}
