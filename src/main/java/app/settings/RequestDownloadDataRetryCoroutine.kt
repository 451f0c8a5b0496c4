/*
 * Starts a download-your-information request and then asks RequestDownloadDataCoroutine for the
 * link. When the link appears, it is sent to the repository's events. If the trigger fails or no
 * link comes, a Clear event and an error event are sent.
 */
package app.settings

import app.graphql.input.TriggerDownloadInput
import app.graphql.query.Result
import app.graphql.query.TriggerDownloadYourInformationMutation
import app.graphql.query.await
import app.userscoped.UserScoped
import com.facebook.npe.tuned.settings.SettingsActivity
import java.util.UUID
import kotlinx.coroutines.delay

class RequestDownloadDataRetryCoroutine(
    private val repository: SettingsRepository,
    private val fragmentRequest: RequestDownloadDataCoroutine
) {

    // Triggers the download, then polls up to five times, a second apart, for the link.
    suspend operator fun invoke() {
        // Reset goes out before the mutation, whatever the mutation's outcome.
        repository.events.send(SettingsRepository.SettingsEvent.Reset)

        val result = repository.apolloClient.mutate(
            TriggerDownloadYourInformationMutation(
                TriggerDownloadInput(
                    clientMutationId = UUID.randomUUID().toString(),
                    actorId = UserScoped.getInstance().userId
                )
            )
        ).await()

        // Only Result.Error stops here; any other result goes on to polling.
        if (result is Result.Error) {
            repository.events.send(SettingsRepository.SettingsEvent.Clear)
            SettingsActivity.showEvent(SettingsActivity.Event.Error)
            return
        }

        val maxRequest = 5
        repeat(maxRequest) {
            delay(1000)
            // A null link means the link is not ready yet. The return inside the inline repeat and
            // let exits invoke itself and ends polling. With 5 tries, each after 1000 ms, giving
            // up takes at least five seconds.
            fragmentRequest()?.let { dyiLink ->
                repository.events.send(
                    SettingsRepository.SettingsEvent.ProfilePictureDownloaded(dyiLink)
                )
                return
            }
        }

        // Exceeded retry limit
        repository.events.send(SettingsRepository.SettingsEvent.Clear)
        SettingsActivity.showEvent(SettingsActivity.Event.Error)
    }
}
