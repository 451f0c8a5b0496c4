package app.settings

import app.graphql.input.EditPartnerPhoneNumberUserData
import app.graphql.query.Result
import app.graphql.query.TunedEditPartnerPhoneNumberMutation
import app.graphql.query.await
import app.userscoped.UserScoped
import com.facebook.npe.tuned.settings.SettingsActivity

/**
 * Sends the partner's new number; on success the user's details are loaded again so every screen
 * shows the number the server now holds.
 */
internal suspend fun SettingsRepository.editPartnerPhoneNumber(phoneNumber: String) {
    val result = apolloClient.mutate(
        TunedEditPartnerPhoneNumberMutation(
            EditPartnerPhoneNumberUserData(
                client_mutation_id = newClientMutationId(),
                user_id = UserScoped.getInstance().userId,
                partner_phone_number = phoneNumber
            )
        )
    ).await()
    when (result) {
        is Result.Data -> FetchTunedUserDetailsCoroutine(this)()
        is Result.Error -> SettingsActivity.showError(SettingsActivity.Error.Generic)
    }
}
