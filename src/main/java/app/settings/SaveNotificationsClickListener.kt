/*
 * Saves the notification switches of the settings screen: on click it reads six switch states,
 * hands them to the repository of the fragment's view model in a background coroutine, and leaves
 * the screen.
 */
package app.settings

import android.view.View
import android.view.View.OnClickListener
import androidx.navigation.fragment.findNavController
import app.databinding.SettingsBinding
import com.facebook.npe.tuned.settings.NotificationPreferencesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SaveNotificationsClickListener(
  private val fragment: NotificationPreferencesFragment,
  private val binding: SettingsBinding
) : OnClickListener {
  override fun onClick(v: View) {
    val viewModel = fragment.viewModel
    // The switches are read here on the click thread, before launching, so the background
    // coroutine works only on the captured booleans and never touches the views.
    val isPushNotificationsAllowed = binding.allowPushNotificationsSwitch.isChecked
    val notifyOnShareWithPartner = binding.shareSomethingWithMyPartnerSwitch.isChecked
    val notifyOnUpdateMood = binding.updateMyMoodSwitch.isChecked
    val notifyOnPartnerPosts = binding.whenMyPartnerPostsInTunedSwitch.isChecked
    val notifyOnPartnerMoodChanges = binding.whenMyPartnerUpdatesTheirMoodSwitch.isChecked
    val notifyOnPartnerReactsOrComments = binding.whenMyPartnerReactsOrCommentsToSomethingSwitch.isChecked

    val repository = viewModel.settingsRepository
    repository.launch(Dispatchers.Default) {
      repository.updateNotificationSettings(
        isPushNotificationsAllowed,
        notifyOnShareWithPartner,
        notifyOnUpdateMood,
        notifyOnPartnerPosts,
        notifyOnPartnerMoodChanges,
        notifyOnPartnerReactsOrComments
      )
    }

    // Navigation happens right away and does not wait for the update launched above to finish.
    fragment.findNavController().navigateUp()
  }
}
