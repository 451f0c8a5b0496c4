package com.facebook.npe.tuned.settings

import DeleteAccountClickListener
import app.client.main.core.databinding.FragmentDeleteAccountBinding
import app.client.main.core.settings.SettingsRepository
import app.settings.ViewBindingFragment
import org.koin.android.ext.android.inject

class DeleteAccountFragment :
    ViewBindingFragment<FragmentDeleteAccountBinding>(FragmentDeleteAccountBinding::inflate) {

    private val viewModel: SettingsRepository by inject()

    override fun onViewBound(binding: FragmentDeleteAccountBinding) {
        // One listener class serves all four buttons, and the integer selects its action. These
        // indices must match that dispatch.
        binding.downloadData.setOnClickListener(DeleteAccountClickListener(0, this))
        binding.reportAnonymously.setOnClickListener(DeleteAccountClickListener(1, this))
        binding.deleteAccount.setOnClickListener(DeleteAccountClickListener(2, this))
        binding.backButton.setOnClickListener(DeleteAccountClickListener(3, this))
    }
}
