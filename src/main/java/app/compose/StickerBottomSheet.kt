/*
 * Shows a bottom sheet of sticker packs and applies the tapped sticker to a lookback, an existing
 * post, or a newly uploaded post. When the view is created it reuses packs cached in the companion
 * object, or on first use queries them over GraphQL and converts them into StickerCategory lists.
 * setupAdapters gives the same list to a category strip and a pager, so a strip index selects the
 * matching page. Choosing a sticker, a query error or a missing data chain dismisses the sheet.
 */
package app.compose

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.databinding.BottomSheetStickerBinding
import app.feed.item.FeedPost
import app.feed.item.Lookback
import app.graphql.query.Result
import app.graphql.query.await
import app.graphql.query.TunedStickerPacksQuery
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.app.TunedApplication
import com.facebook.npe.tuned.upload.work.worker.StickerPostWorker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerBottomSheet(private val source: FeedPost? = null, private val lookback: Lookback? = null) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetStickerBinding

    /**
     * Once shown, the sheet is forced to the expanded state so it opens at full height rather than
     * collapsed; nothing happens if the design sheet view is absent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetStickerBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading an uninitialized lateinit property throws, so this returns early if onCreateView
        // did not set the binding.
        if (!::binding.isInitialized) {
            return
        }

        // The sheet takes 87.5% of the screen height.
        binding.container.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (view.context.resources.displayMetrics.heightPixels.toFloat() * 0.875F).toInt()
        )

        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // A local copy of the shared cache lets the null check smart-cast.
            val categories = categories
            if (categories != null) {
                setupAdapters(binding, categories)
            } else {
                fetchStickers(binding)
            }
        }
    }

    private suspend fun fetchStickers(binding: BottomSheetStickerBinding) {
        binding.loadingView.visibility = View.VISIBLE

        val result = withContext(Dispatchers.IO) {
            UserScoped.getInstance().apolloClient.query(TunedStickerPacksQuery()).await()
        }

        when (result) {
            is Result.Data -> {
                // Null if any link of the viewer, space or pack chain is missing, which leads to
                // the dismiss below.
                val nodes: List<TunedStickerPacksQuery.Node>? = result.dataContext.data.viewer?.space?.stickerPacks?.nodes
                // Packs without a name or preview image are dropped, as are packs left with no
                // usable stickers.
                val stickerCategories = nodes?.mapNotNull { node ->
                    val name = node.name
                    val icon = node.previewImage?.uri
                    if (name == null || icon == null) {
                        return@mapNotNull null
                    }

                    // Non-static assets become null and are skipped, as are stickers missing an
                    // id, uri or either dimension; a pack of three stickers where one lacks a
                    // width keeps two, and a pack where all three fail is dropped by takeIf.
                    val nodesList = node.stickers?.nodes
                            ?.map { nd -> nd.asStaticStickerAsset }
                            ?.mapNotNull { a ->
                                val id = a?.id
                                val icon = a?.uri
                                val height = a?.dimension?.height
                                val width = a?.dimension?.width
                                if (id == null || icon == null || height == null || width == null) {
                                    return@mapNotNull null
                                } else {
                                    Sticker(id, icon, height, width)
                                }
                            }
                            ?.takeIf { list ->
                                list.isNotEmpty()
                            } ?: return@mapNotNull null

                    StickerCategory(name, icon, nodesList)
                }

                // Only the null chain dismisses; a fully filtered result is an empty list that is
                // still shown and cached. The early return leaves the loader visible.
                if (stickerCategories == null) {
                    dismiss()
                    return
                }

                // Adapters are set before caching, so later sheets in the process skip the query.
                setupAdapters(binding, stickerCategories)
                // Stored to static reference.
                categories = stickerCategories
            }
            is Result.Error -> {
                // After dismissing, this path falls through to hide the loader.
                Timber.e("Unable to load stickers")
                dismiss()
            }
        }

        binding.loadingView.visibility = View.GONE
    }

    /**
     * Both adapters get the same list, so a tapped strip position is a valid pager page, scrolled
     * to with animation.
     */
    private fun setupAdapters(binding: BottomSheetStickerBinding, categories: List<StickerCategory>) {
        binding.stickerCategories.adapter = StickerCategoryAdapter(categories) {
            binding.stickersViewPage.setCurrentItem(it, true)
        }

        // The lookback takes priority over the source post; with neither, the sticker is uploaded
        // as a new post.
        binding.stickersViewPage.adapter = StickerSetListAdapter(categories) {
            if (lookback != null) {
                UserScoped.getInstance().feed.addStickerToLookback(lookback, sticker = it)
            } else {
                val feed = UserScoped.getInstance().feed
                if (source != null) {
                    feed.addStickerToPost(source, sticker = it)
                } else {
                    // No post to attach to: upload the sticker as a new post.
                    val context = TunedApplication.getApplicationContext()
                    // The random key is registered with the feed before the upload is queued and
                    // passed to the worker as input.
                    val optimisticId = UUID.randomUUID().toString()
                    UserScoped.getInstance().feed.addOptimisticKey(optimisticId)

                    val uploadWork = OneTimeWorkRequestBuilder<StickerPostWorker>()
                            .setInputData(Data.Builder()
                                    .putString("com.facebook.npe.tuned.upload.work.params.download_url_param_key", it.icon.toString())
                                    .putString("com.facebook.npe.tuned.upload.work.params.result_optimistic_key", optimisticId)
                                    .build())
                            .build()

                    // All uploads share one work name; APPEND_OR_REPLACE queues a new upload
                    // behind a pending one, or starts a fresh chain if the previous work failed or
                    // was cancelled.
                    WorkManager.getInstance(context)
                            .beginUniqueWork(
                                    "unique_work_upload",
                                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                                    uploadWork
                            )
                            .enqueue()
                }
            }
            dismiss()
        }
    }

    companion object {
        /**
         * Shared by every sheet instance for the life of the process and assigned only after a
         * successful query.
         */
        private var categories: List<StickerCategory>? = null
    }

    data class StickerCategory(val name: String, val icon: Uri, val stickers: List<Sticker>)
    data class Sticker(val id: String, val icon: Uri, val height: Int, val width: Int)
}
