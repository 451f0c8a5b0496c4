/*
 * Wraps the generated InputRowBinding.inflate call in a singleton function object, so
 * ProvideFeedbackFragment can pass its layout inflation to ViewBindingFragment's constructor.
 */
package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.InputRowBinding

object FeedbackBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> InputRowBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): InputRowBinding =
        InputRowBinding.inflate(inflater, container, attachToParent)
}
