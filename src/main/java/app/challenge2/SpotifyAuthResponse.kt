/*
 * Holds a token response (typename, access token, refresh token and expiry) and parses it from a
 * ResponseReader through fromReader, which reads FIELDS by index in constructor order.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class SpotifyAuthResponse(
    val __typename: String,
    val access_token: String?,
    val refresh_token: String?,
    val expires_in: Int?
) {

    companion object {
        /**
         * Only __typename is non-nullable; the two tokens and expires_in may each be missing, so
         * every consumer of these properties must handle null.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename", "__typename", null,
                false, null
            ),
            ResponseField.forString("access_token", "access_token", null, true, null),
            ResponseField.forString("refresh_token", "refresh_token", null, true, null),
            ResponseField.forInt(
                "expires_in", "expires_in", null,
                true, null
            )
        )

        /**
         * Named fromReader rather than invoke, so it must be called explicitly and cannot be
         * written as SpotifyAuthResponse(reader).
         */
        fun fromReader(reader: ResponseReader): SpotifyAuthResponse = SpotifyAuthResponse(
            __typename = reader.readString(FIELDS[0])!!,
            access_token = reader.readString(FIELDS[1]),
            refresh_token = reader.readString(FIELDS[2]),
            expires_in = reader.readInt(FIELDS[3])
        )
    }
}
