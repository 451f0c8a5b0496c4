/*
 * Turns a pick in the Giphy dialog into a background gif post. On selection it chooses a rendition
 * URL and registers a random optimistic key with the user's feed. It then queues a GifPostWorker
 * that receives the URL and that key as input data. The search and dismiss callbacks do nothing.
 */
package app.compose

import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.userscoped.UserScoped
import com.facebook.npe.tuned.upload.work.worker.GifPostWorker
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import timber.log.Timber
import java.util.UUID

/**
 * Listener for Giphy selections that schedules a gif post upload.
 */
internal class GifUploadListener(
    activity: FragmentActivity
) : GiphyDialogFragment.GifSelectionListener {

    /**
     * Only the application context is kept, so the later WorkManager lookup needs no live
     * activity.
     */
    private val appContext = activity.applicationContext

    override fun didSearchTerm(term: String) {}
    override fun onDismissed(selectedContentType: GPHContentType) {}
    override fun onGifSelected(
        media: Media,
        searchTerm: String?,
        selectedContentType: GPHContentType
    ) {
        // The same random id goes to the feed and to the worker, which links the optimistic entry
        // to its upload.
        val uuid = UUID.randomUUID().toString()
        // Stickers use the original rendition, everything else the fixed-height one.
        val url = media.images
            ?.let {
                if (media.isSticker) it.original else it.fixedHeight
            }
            ?.gifUrl

        // If the media has no images, or the chosen rendition has no gif URL, nothing is queued
        // and no optimistic key is added.
        url?.let {
            UserScoped.getInstance().feed.addOptimisticKey(uuid)
            // All uploads share one unique work name. With APPEND_OR_REPLACE, a new request runs
            // after any pending one, or starts a fresh chain if the earlier chain failed or was
            // cancelled.
            WorkManager.getInstance(appContext)
                .beginUniqueWork(
                    "unique_work_upload",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    OneTimeWorkRequest.Builder(GifPostWorker::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString(
                                    "com.facebook.npe.tuned.upload.work.params.download_url_param_key", url
                                ).putString(
                                    "com.facebook.npe.tuned.upload.work.params.result_optimistic_key", uuid
                                )
                                .build()
                        ).build()
                ).enqueue()
        }

        // The media is logged whether or not an upload was queued.
        Timber.d("Giphy Image: %s", media.toString())
    }
}
