package com.facebook.npe.tuned.settings

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.client.main.core.databinding.FragmentChallengeFrequencyBinding
import app.settings.ChallengeFrequencyBackListener
import app.settings.collectChallengeFrequency
import app.settings.fetchChallengeFrequency
import app.settings.SettingsRepository
import app.settings.ViewBindingFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ChallengeFrequencyFragment :
    ViewBindingFragment<FragmentChallengeFrequencyBinding>(FragmentChallengeFrequencyBinding::inflate) {

    val viewModel: SettingsRepository by inject()

    override fun bindViews(binding: FragmentChallengeFrequencyBinding) {
        binding.backButton.setOnClickListener(ChallengeFrequencyBackListener(this))

        // This lifecycleScope belongs to the fragment's view, so this work is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed { collectChallengeFrequency(binding) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than bindViews, so it runs once per fragment instance, not
        // each time the view is rebuilt.
        viewModel.launch { viewModel.fetchChallengeFrequency() }
    }
}
