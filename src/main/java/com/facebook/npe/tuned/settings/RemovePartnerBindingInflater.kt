/*
 * Supplies ReplyItemBinding.inflate as a singleton function object, letting RemovePartnerFragment
 * give ViewBindingFragment its layout inflation without a lambda.
 */
package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ReplyItemBinding

object RemovePartnerBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ReplyItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ReplyItemBinding =
        ReplyItemBinding.inflate(inflater, container, attachToParent)
}
