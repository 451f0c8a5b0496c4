/*
 * Runs the user details query through the repository's Apollo client and reports the outcome: data
 * goes to the repository's events, and any other result raises the settings error event.
 */
package app.settings

import app.graphql.query.Result
import app.graphql.query.TunedUserDetailsQuery
import app.graphql.query.await
import com.facebook.npe.tuned.settings.SettingsActivity

class FetchTunedUserDetailsCoroutine(
    private val repository: SettingsRepository
) {

    suspend operator fun invoke() {
        val query = TunedUserDetailsQuery()
        val result = repository.apolloClient.query(query).await()
        if (result is Result.Data) {
            repository.events.send(SettingsRepository.SettingsEvent.TunedUserDetailsQueryComplete(result.dataContext.data))
        } else {
            SettingsActivity.showEvent(SettingsActivity.Event.Error)
        }
    }
}
