package com.facebook.npe.tuned.settings

import DownloadTunedDataClickListener
import androidx.lifecycle.lifecycleScope
import app.databinding.ProgressItemBinding
import app.settings.DownloadDataViewModel
import app.settings.collectDownloadData
import app.settings.ViewBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadTunedDataFragment : ViewBindingFragment<ProgressItemBinding>(ProgressItemBinding::inflate) {

    val viewModel: DownloadDataViewModel by viewModel()

    override fun bindViews(binding: ProgressItemBinding) {
        // Indices 0 and 1 pick the action inside DownloadTunedDataClickListener, so they must stay
        // in step with it.
        binding.downloadData.setOnClickListener(DownloadTunedDataClickListener(0, this))
        binding.backButton.setOnClickListener(DownloadTunedDataClickListener(1, this))
        // Runs each time a view is bound and gets that binding. It is scoped to the fragment's
        // view lifecycleScope.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed { collectDownloadData(binding) }
    }
}
