package com.facebook.npe.tuned.settings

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
      enableScreenLockSwitch.isChecked = ScreenLockCheckedListener.isScreenLockEnabled(requireContext())
      enableScreenLockSwitch.setOnCheckedChangeListener(ScreenLockCheckedListener(this@ScreenLockFragment))
      backButton.setOnClickListener(ScreenLockBackClickListener(this@ScreenLockFragment))
    }
  }

}
