/*
 * Starts or ends the Spotify link from the music services screen, with the button chosen by the
 * index the listener was built with.
 */
import android.view.View
import app.settings.navigateUpOrFinish
import app.userscoped.UserScoped
import com.facebook.npe.tuned.settings.ManageMusicServicesFragment
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse

/**
 * The music services screen: 0 connects Spotify (the answer comes back to the fragment's
 * onActivityResult under request code 1001), 1 goes back, 2 disconnects it (the stored credential
 * is cleared).
 */
class ManageMusicClickListener(
    private val index: Int,
    private val fragment: ManageMusicServicesFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // Asks for the CODE response type, so the login answer carries an authorization
                // code rather than a token, with read access to the current track, private and
                // collaborative playlists and recent plays.
                val request = AuthorizationRequest.Builder(
                    "YOUR_SPOTIFY_CLIENT_ID",
                    AuthorizationResponse.Type.CODE,
                    "tuned-spotify-login://spotify-login-callback"
                ).setScopes(
                    arrayOf(
                        "user-read-currently-playing",
                        "playlist-read-private",
                        "playlist-read-collaborative",
                        "user-read-recently-played"
                    )
                ).build()
                fragment.startActivityForResult(
                    AuthorizationClient.createLoginActivityIntent(fragment.requireActivity(), request),
                    1001
                )
            }
            1 -> fragment.navigateUpOrFinish()
            // Clearing goes through the user-scoped feed with the fragment's context and runs at
            // once on the tap; indices other than 0 to 2 do nothing.
            2 -> UserScoped.getInstance().feed.clearSpotifyAccessToken(fragment.requireContext())
        }
    }
}
