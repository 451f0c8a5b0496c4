/*
 * Reads the track now playing on Spotify and records it as a recent song through a GraphQL
 * mutation on the user-scoped Apollo client. A missing client, a failed Spotify request, no
 * current item or no Spotify URL ends the call with a debug log. The mutation's outcome is only
 * logged.
 */
package app.music

import app.graphql.input.CreateSongData
import app.graphql.input.MusicProvider
import app.graphql.query.Result
import app.graphql.query.TunedCreateRecentSongMutation
import app.graphql.query.await
import app.userscoped.UserScoped
import timber.log.Timber
import java.util.UUID

class PlayCurrentTrackCoroutine(private val viewModel: MusicViewModel) {
    private fun log(message: String) {
        Timber.d(message)
    }

    suspend operator fun invoke() {
        // runCatching turns any exception from the request into null, which is then handled the
        // same as having no client.
        val spotifyCurrentPlayingSongResult =
                kotlin.runCatching { viewModel.spotifyClient?.let { it.service.getCurrentlyPlaying(it.authHeader, "ES") } }
                        .getOrNull()

        val spotifyTrack = spotifyCurrentPlayingSongResult?.item
        val url = spotifyTrack?.externalUrls?.spotify
        if (spotifyTrack == null || url == null) {
            log("can't play spotify track, because spotify networker is not built")
            return
        }

        val input = CreateSongData(
                UUID.randomUUID().toString(),
                spotifyTrack.name,
                spotifyTrack.uri,
                spotifyTrack.externalUrls!!.spotify,
                spotifyTrack.id,
                MusicProvider.SPOTIFY
        )
        val call =
                UserScoped.getInstance().apolloClient.mutate(TunedCreateRecentSongMutation(input))
        val result = call.await()
        if (result is Result.Data) {
            log("added recently played song: " + spotifyTrack.name)
        } else if (result is Result.Error) {
            Timber.e("failed to add recently played song: " + spotifyTrack.name)
        }
    }
}
