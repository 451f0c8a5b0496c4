package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.npe.tuned.databinding.FragmentProvideFeedbackBinding

/**
 * Adapts the generated binding's inflate to the function type ViewBindingFragment expects; all
 * three arguments pass straight through.
 */
object FeedbackBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentProvideFeedbackBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProvideFeedbackBinding =
        FragmentProvideFeedbackBinding.inflate(inflater, container, attachToParent)
}
