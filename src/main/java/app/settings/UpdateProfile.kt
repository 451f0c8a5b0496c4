/*
 * Sends the edited first name and pronoun in one settings mutation, as triggered by
 * SaveProfileClickListener on the IO dispatcher, and publishes them as a completion event on
 * success. On failure it shows the generic settings error and publishes no event.
 */
package app.settings

import app.graphql.input.Gender
import app.graphql.input.TunedUserSettingsUpdateData
import app.graphql.query.TunedUserSettingsUpdateMutation
import app.graphql.query.Result
import app.graphql.query.await
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import com.facebook.npe.tuned.settings.SettingsActivity

internal suspend fun SettingsRepository.updateProfile(
    firstName: String,
    pronoun: Gender
) {
    val result = apolloClient
            .mutate(
                    TunedUserSettingsUpdateMutation(
                            TunedUserSettingsUpdateData(
                                    clientMutationId = newClientMutationId(),
                                    actorId = UserScoped.getInstance().userId,
                                    name = Input.fromNullable(firstName),
                                    preferredPronoun = Input.fromNullable(pronoun)
                            )
                    )
            ).await()
    when (result) {
        is Result.Data -> {
            events.send(
                    SettingsRepository.SettingsEvent.TunedUserSettingsUpdateMutationComplete(firstName = firstName, pronoun = pronoun)
            )
        }
        is Result.Error -> {
            SettingsActivity.showError(SettingsActivity.Error.Generic)
        }
    }
    
}
