package com.facebook.npe.tuned.settings

import android.content.Context
import app.databinding.SwitchRowBinding
import app.settings.ScreenLockBackClickListener
import app.settings.ScreenLockCheckedListener
import app.settings.ViewBindingFragment

/**
 * Settings screen with a screen-lock switch and a back button; both listeners are given only the
 * fragment.
 */
class ScreenLockFragment : ViewBindingFragment<SwitchRowBinding>(ScreenLockBindingInflater) {
  override fun bindViews(viewBinding: SwitchRowBinding) {
    with(viewBinding) {
      // The stored state is shown before the listener is set, so showing it stores nothing.
      enableScreenLockSwitch.isChecked = requireContext()
        .getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("screen_lock_enabled", false)
      enableScreenLockSwitch.setOnCheckedChangeListener(ScreenLockCheckedListener(this@ScreenLockFragment))
      backButton.setOnClickListener(ScreenLockBackClickListener(this@ScreenLockFragment))
    }
  }

}
