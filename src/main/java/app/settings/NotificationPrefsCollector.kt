/*
 * Binds the view model's preference state to the settings screen, setting each switch's checked
 * value from the matching state field on every emission.
 */
package app.settings

import app.databinding.SettingsBinding
import com.facebook.npe.tuned.settings.NotificationPreferencesFragment
import kotlinx.coroutines.flow.collect

suspend fun NotificationPreferencesFragment.collectNotificationPrefs(binding: SettingsBinding) {
    // Collecting a StateFlow does not complete on its own, so the caller must run this in a
    // coroutine. The current value is applied first, then each later change.
    viewModel.state.collect { state ->
        binding.allowPushNotificationsSwitch.isChecked = state.isPushNotificationsAllowed
        binding.shareSomethingWithMyPartnerSwitch.isChecked = state.notifyOnShareWithPartner
        binding.updateMyMoodSwitch.isChecked = state.notifyOnUpdateMood
        binding.whenMyPartnerPostsInTunedSwitch.isChecked = state.notifyOnPartnerPosts
        binding.whenMyPartnerUpdatesTheirMoodSwitch.isChecked = state.notifyOnPartnerMoodChanges
        binding.whenMyPartnerReactsOrCommentsToSomethingSwitch.isChecked = state.notifyOnPartnerReactsOrComments
    }
}
