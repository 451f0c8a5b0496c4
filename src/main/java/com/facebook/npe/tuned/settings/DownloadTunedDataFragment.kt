package com.facebook.npe.tuned.settings

import DownloadTunedDataClickListener
import androidx.lifecycle.lifecycleScope
import app.client.main.core.databinding.FragmentDownloadTunedDataBinding
import app.settings.DownloadDataViewModel
import app.settings.DownloadTunedDataViewsCoroutine
import app.settings.ViewBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadTunedDataFragment : ViewBindingFragment<FragmentDownloadTunedDataBinding>(FragmentDownloadTunedDataBinding::inflate) {

    private val viewModel: DownloadDataViewModel by viewModel()

    override fun onViewBound(binding: FragmentDownloadTunedDataBinding) {
        // Indices 0 and 1 pick the action inside DownloadTunedDataClickListener, so they must stay
        // in step with it.
        binding.downloadData.setOnClickListener(DownloadTunedDataClickListener(0, this))
        binding.backButton.setOnClickListener(DownloadTunedDataClickListener(1, this))
        // Runs each time a view is bound and gets that binding. It is scoped to the fragment's
        // lifecycleScope.
        lifecycleScope.j(DownloadTunedDataViewsCoroutine(this, binding, null))
    }
}
