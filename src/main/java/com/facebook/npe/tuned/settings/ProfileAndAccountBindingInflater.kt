package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.npe.tuned.databinding.FragmentProfileAndAccountBinding

/**
 * Adapts the generated binding's inflate to the function type ViewBindingFragment expects; all
 * three arguments pass straight through.
 */
object ProfileAndAccountBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileAndAccountBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileAndAccountBinding =
        FragmentProfileAndAccountBinding.inflate(inflater, container, attachToParent)
}
