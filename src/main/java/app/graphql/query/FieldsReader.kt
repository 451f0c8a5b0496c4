/*
 * Maps one response object to a SpotifyAuthResponse by reading the four SpotifyAuthResponse.FIELDS
 * entries in order; a null first string throws NullPointerException through !!.
 */
package app.graphql.query

import app.challenge2.SpotifyAuthResponse
import com.apollographql.apollo.api.internal.ResponseReader

object FieldsReader : (ResponseReader) -> SpotifyAuthResponse {
  override fun invoke(reader: ResponseReader) = SpotifyAuthResponse(
      reader.readString(SpotifyAuthResponse.FIELDS[0])!!,
      reader.readString(SpotifyAuthResponse.FIELDS[1]),
      reader.readString(SpotifyAuthResponse.FIELDS[2]),
      reader.readInt(SpotifyAuthResponse.FIELDS[3]))
}
