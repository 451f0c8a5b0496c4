/*
 * Resolves the NotificationPreferencesViewModel from Koin against the owner that storeOwner
 * supplies, and serves as the initializer for NotificationPreferencesFragment's lazy viewModel
 * property, so the lookup runs on first access.
 */
package com.facebook.npe.tuned.settings

import androidx.fragment.app.Fragment
import app.settings.NotificationPreferencesViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

class PreferencesViewModelFactory(
  private val fragment: Fragment,
  qualifier: Qualifier?,
  parameters: (() -> Any)?,
  private val storeOwner: () -> ViewModelOwner,
  factoryScope: (() -> Any)?
) : () -> NotificationPreferencesViewModel {
  override fun invoke(): NotificationPreferencesViewModel =
    fragment.getViewModel(null, null, storeOwner, NotificationPreferencesViewModel::class, null)
}
