/*
 * Removes the stored Spotify credential from the secure preferences, then reports an
 * unauthenticated error through the repository's credential state.
 */
package app.feed.repo

import android.content.Context
import androidx.core.content.edit
import app.crypto.SecurePrefs
import app.paging.Resource

class ClearSpotifyAccessToken(private val repository: FeedPostRepository,
                              private val context: Context){

    suspend operator fun invoke() {
        // Putting null removes the key, and edit applies the change asynchronously by default.
        SecurePrefs.getSecurePrefs(context).edit { putString("spotify_cred_key", null) }
        // Sent only after the credential is cleared.
        repository.credentialState.emit(Resource.Error("spotify_not_authenticated"))
    }

}
