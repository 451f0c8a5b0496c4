/*
 * A settings fragment that wires four buttons to separate instances of one click listener class.
 * Each instance gets an integer from 0 to 3 and this fragment. The SettingsRepository is injected
 * lazily by Koin.
 */
package com.facebook.npe.tuned.settings

import DeleteAccountClickListener
import app.databinding.ItemLayoutBinding
import app.settings.SettingsRepository
import app.settings.ViewBindingFragment
import org.koin.android.ext.android.inject

class DeleteAccountFragment :
    ViewBindingFragment<ItemLayoutBinding>(ItemLayoutBinding::inflate) {

    val viewModel: SettingsRepository by inject()

    override fun bindViews(binding: ItemLayoutBinding) {
        // Each button is told apart only by the integer passed here, so swapping these arguments
        // changes what each button does.
        binding.downloadData.setOnClickListener(DeleteAccountClickListener(0, this))
        binding.reportAnonymously.setOnClickListener(DeleteAccountClickListener(1, this))
        binding.deleteAccount.setOnClickListener(DeleteAccountClickListener(2, this))
        binding.backButton.setOnClickListener(DeleteAccountClickListener(3, this))
    }
}
