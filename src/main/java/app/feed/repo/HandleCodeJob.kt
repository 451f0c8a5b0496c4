/*
 * Exchanges an authorization code through SpotifyMutationController.handleCode and emits the
 * outcome to repo.credentialState as content or an error.
 */
package app.feed.repo

import android.content.Context
import app.paging.Resource

/**
 * Job for handling Spotify authorization code.
 */
class HandleCodeJob(
    private val repo: FeedPostRepository,
    private val code: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        val credential = SpotifyMutationController.handleCode(code, context)

        if (credential != null) {
            repo.credentialState.emit(Resource.Content(credential))
        } else {
            // handleCode returns null for any failed step, so every failure gets this one generic
            // message.
            repo.credentialState.emit(
                Resource.Error("failed to fetch auth")
            )
        }
    }
}
