package com.facebook.npe.tuned.settings

import androidx.fragment.app.Fragment
import app.settings.NotificationPreferencesViewModel
import g.h.a.a.a.i

class PreferencesViewModelFactory(
  private val fragment: Fragment,
  qualifier: u0.b.c.k.a?,
  parameters: (() -> Any)?,
  private val storeOwner: () -> Any,
  factoryScope: (() -> Any)?
) : () -> NotificationPreferencesViewModel {
  /**
   * Runs once, when the lazy viewModel delegate is first read.
   */
  override fun invoke(): NotificationPreferencesViewModel =
    i.m0(fragment, null, null, storeOwner, NotificationPreferencesViewModel::class, null)
}
