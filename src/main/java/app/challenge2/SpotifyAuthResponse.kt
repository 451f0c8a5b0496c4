package app.challenge2

import com.apollographql.apollo.api.ResponseField

/**
 * Only __typename is guaranteed. The tokens and expires_in can each be null, so check them before
 * use. FIELDS order matches constructor order.
 */
data class SpotifyAuthResponse(
    val __typename: String,
    val access_token: String?,
    val refresh_token: String?,
    val expires_in: Int?
) {

    companion object {
        val FIELDS = arrayOf(
            ResponseField.i(
                "__typename", "__typename", null,
                false, null
            ),
            ResponseField.i("access_token", "access_token", null, true, null),
            ResponseField.i("refresh_token", "refresh_token", null, true, null),
            ResponseField.f(
                "expires_in", "expires_in", null,
                true, null
            )
        )
    }
}
