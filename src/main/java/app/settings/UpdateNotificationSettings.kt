/*
 * Sends every notification preference to the server in one settings mutation. Once that succeeds,
 * it publishes the same six values as a repository event so observers can update. A failure shows
 * the generic settings error and publishes nothing, so listeners keep their previous values.
 */
package app.settings

import app.graphql.input.TunedUserSettingsUpdateData
import app.graphql.input.ToggleState
import app.graphql.query.TunedUserSettingsUpdateMutation
import app.graphql.query.Result
import app.graphql.query.await
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import com.facebook.npe.tuned.settings.SettingsActivity

internal suspend fun SettingsRepository.updateNotificationSettings(
    isPushNotificationsAllowed: Boolean,
    notifyOnShareWithPartner: Boolean,
    notifyOnUpdateMood: Boolean,
    notifyOnPartnerPosts: Boolean,
    notifyOnPartnerMoodChanges: Boolean,
    notifyOnPartnerReactsOrComments: Boolean
) {
    // Push permission goes over as a plain Boolean, while each of the five reminder flags becomes
    // a ToggleState. For example, notifyOnUpdateMood = false sends setNotifUpdateMoodReminder =
    // DISABLED. All six fields are wrapped with Input.optional, so every one is present in the
    // mutation.
    val result = apolloClient.mutate(
        TunedUserSettingsUpdateMutation(
            TunedUserSettingsUpdateData(
                clientMutationId = newClientMutationId(),
                actorId = UserScoped.getInstance().userId,
                enablePushNotifications = Input.optional(isPushNotificationsAllowed),
                setNotifSharePartnerReminder = Input.optional(if (notifyOnShareWithPartner) ToggleState.ENABLED else ToggleState.DISABLED),
                setNotifUpdateMoodReminder = Input.optional(if (notifyOnUpdateMood) ToggleState.ENABLED else ToggleState.DISABLED),
                setNotifPartnerShares = Input.optional(if (notifyOnPartnerPosts) ToggleState.ENABLED else ToggleState.DISABLED),
                setNotifPartnerUpdatesMood = Input.optional(if (notifyOnPartnerMoodChanges) ToggleState.ENABLED else ToggleState.DISABLED),
                setNotifPartnerReactsComments = Input.optional(if (notifyOnPartnerReactsOrComments) ToggleState.ENABLED else ToggleState.DISABLED)
            )
        )
    ).await()
    when (result) {
        is Result.Data -> {
            // The event is published only after the server accepted the mutation, so observers
            // never see values that failed to save.
            events.send(
                SettingsRepository.SettingsEvent.NotificationPreferencesUpdate(
                    isPushNotificationsAllowed,
                    notifyOnShareWithPartner,
                    notifyOnUpdateMood,
                    notifyOnPartnerPosts,
                    notifyOnPartnerMoodChanges,
                    notifyOnPartnerReactsOrComments
                )
            )
        }
        is Result.Error -> {
            SettingsActivity.showError(SettingsActivity.Error.Generic)
        }
    }
}
