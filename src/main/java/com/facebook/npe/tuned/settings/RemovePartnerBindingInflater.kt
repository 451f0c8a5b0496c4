package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.npe.tuned.databinding.FragmentRemovePartnerBinding

/**
 * Adapts the generated binding's inflate to the function type ViewBindingFragment expects; the
 * arguments pass through unchanged.
 */
object RemovePartnerBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentRemovePartnerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentRemovePartnerBinding =
        FragmentRemovePartnerBinding.inflate(inflater, container, attachToParent)
}
