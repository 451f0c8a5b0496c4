/*
 * Shows the notification preferences screen: the base fragment inflates it through
 * BindingInflater, and bindViews hands the back button to SaveNotificationsClickListener and
 * starts collecting preference state into the views.
 */
package com.facebook.npe.tuned.settings

import app.databinding.SettingsBinding
import app.settings.NotificationPreferencesViewModel
import app.settings.collectNotificationPrefs
import app.settings.SaveNotificationsClickListener
import app.settings.ViewBindingFragment
import androidx.lifecycle.lifecycleScope

class NotificationPreferencesFragment :
  ViewBindingFragment<SettingsBinding>(BindingInflater) {

  companion object {
    const val defaultCode = 0
  }

  /**
   * Resolved through Koin on first access and scoped to this fragment's own ViewModelStore; NONE
   * skips synchronization, so first access should stay on one thread.
   */
  val viewModel: NotificationPreferencesViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    PreferencesViewModelFactory(this, null, null, StoreOwnerSupplier(this), null)
  )

  override fun bindViews(viewBinding: SettingsBinding) {
    with(viewBinding) {
      backButton.setOnClickListener(SaveNotificationsClickListener(this@NotificationPreferencesFragment, viewBinding))
      viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectNotificationPrefs(viewBinding) }
    }
  }
}
