package com.facebook.npe.tuned.spotify

import android.content.Context
import androidx.annotation.Keep
import app.crypto.getSecurePrefs
import kotlinx.serialization.Serializable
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
     * Inside the apply block, apply() is the editor's own write, which is asynchronous. Each save
     * replaces any credential stored earlier under the same key.
     */
    fun saveToPrefs(spotifyCredential: SpotifyCredential, context: Context) {
      context.getSecurePrefs().edit().apply {
        putString(SPOTIFY_CRED_KEY, Json.encodeToString(spotifyCredential))
        apply()
      }
    }
  }

  val isValid: Boolean
    get() = this.accessToken.isNotEmpty() && this.refreshToken.isNotEmpty()
}
