/*
 * Exposes FormBinding.inflate as a stateless function object that ProfileAndAccountFragment passes
 * to ViewBindingFragment, matching the three-argument inflate signature exactly.
 */
package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FormBinding

object ProfileAndAccountBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FormBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FormBinding =
        FormBinding.inflate(inflater, container, attachToParent)
}
