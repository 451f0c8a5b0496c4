package app.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import app.databinding.ProgressItemBinding
import com.facebook.npe.tuned.settings.DownloadTunedDataFragment
import timber.log.Timber

suspend fun DownloadTunedDataFragment.collectDownloadData(binding: ProgressItemBinding) {
    viewModel.stateFlow.collect {
        binding.loadingView.visibility = if (it.isDownloading) View.VISIBLE else View.GONE
        // Until a link arrives, the text and click handling keep their layout values. A later null
        // link leaves the last listener in place.
        if (it.downloadLink != null) {
            binding.downloadDataText.text = if (it.userName != null) "${it.userName}'s Tuned Data" else "Download your Tuned Data"
            // Replaced on each state with a link, so a tap opens the newest one.
            binding.contentLayout.setOnClickListener { contentLayoutView ->
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW).setData(it.downloadLink)
                    )
                } catch (e: ActivityNotFoundException) {
                    Timber.w(e, "No app to open the download link")
                }
            }
        }
    }
}
