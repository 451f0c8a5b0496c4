/*
 * Draws each DownloadDataViewState into the download row. The spinner follows isDownloading, and
 * once a link exists the row gets a label and opens that link in a viewer when tapped.
 */
package app.settings

import android.content.Intent
import android.view.View
import app.databinding.ProgressItemBinding
import app.util.startViewer
import com.facebook.npe.tuned.settings.DownloadTunedDataFragment

suspend fun DownloadTunedDataFragment.collectDownloadData(binding: ProgressItemBinding) {
    viewModel.stateFlow.collect {
        binding.loadingView.visibility = if (it.isDownloading) View.VISIBLE else View.GONE
        // With no link, the label and click handler stay as they were.
        if (it.downloadLink != null) {
            binding.downloadDataText.text = if (it.userName != null) "${it.userName}'s Tuned Data" else "Download your Tuned Data"
            binding.contentLayout.setOnClickListener { contentLayoutView ->
                requireContext().startViewer(
                    Intent(Intent.ACTION_VIEW).setData(it.downloadLink)
                )
            }
        }
    }
}
