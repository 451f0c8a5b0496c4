package com.facebook.npe.tuned.settings

import app.databinding.FragmentScreenLockBinding
import app.settings.ScreenLockBackClickListener
import app.settings.ScreenLockCheckedListener
import app.settings.ViewBindingFragment

/**
 * Settings screen with a screen-lock switch and a back button; both listeners are given only the
 * fragment.
 */
class ScreenLockFragment : ViewBindingFragment<FragmentScreenLockBinding>(ScreenLockBindingInflater) {
  override fun bindViews(viewBinding: FragmentScreenLockBinding) {
    with(viewBinding) {
      enableScreenLockSwitch.setOnCheckedChangeListener(ScreenLockCheckedListener(this@ScreenLockFragment))
      backButton.setOnClickListener(ScreenLockBackClickListener(this@ScreenLockFragment))
    }
  }

}
