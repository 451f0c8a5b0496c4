/*
 * Holds an access and refresh token pair with expiresIn, and keeps one JSON copy under a single
 * key in SecurePrefs storage; each store replaces the last copy, and load decodes it back.
 */
package com.facebook.npe.tuned.spotify

import android.content.Context
import androidx.annotation.Keep
import app.crypto.SecurePrefs
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Keep
@Serializable
data class SpotifyCredential(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int,
) {

  companion object {
    private const val SPOTIFY_CRED_KEY = "spotify_cred_key"

    /**
     * The inner apply() is the editor's own and finishes the edit; the outer apply is only
     * Kotlin's scope function.
     */
    fun store(spotifyCredential: SpotifyCredential, context: Context) {
      SecurePrefs.getSecurePrefs(context).edit().apply {
        putString(SPOTIFY_CRED_KEY, Json.encodeToString(spotifyCredential))
        apply()
      }
    }

    /** The stored credential, or null when none is stored. */
    fun load(context: Context): SpotifyCredential? =
      SecurePrefs.getSecurePrefs(context).getString(SPOTIFY_CRED_KEY, null)?.let { Json.decodeFromString<SpotifyCredential>(it) }
  }

  /**
   * Checks only the two tokens, not expiresIn; tokens "a" and "" give false.
   */
  val isValid: Boolean
    get() = this.accessToken.isNotEmpty() && this.refreshToken.isNotEmpty()
}
