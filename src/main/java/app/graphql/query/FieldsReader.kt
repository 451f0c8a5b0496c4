package app.graphql.query

import app.challenge2.SpotifyAuthResponse
import g.c.a.a.v.p

/**
 * Field 0 is required, and the !! throws on null. Fields 1 to 3 may be null.
 */
object FieldsReader : (p) -> SpotifyAuthResponse {
  override fun invoke(reader: p) = SpotifyAuthResponse(
      reader.e(SpotifyAuthResponse.FIELDS[0])!!,
      reader.e(SpotifyAuthResponse.FIELDS[1]),
      reader.e(SpotifyAuthResponse.FIELDS[2]),
      reader.d(SpotifyAuthResponse.FIELDS[3]))
}
