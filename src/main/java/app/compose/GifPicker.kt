package app.compose

import androidx.fragment.app.FragmentActivity
import com.giphy.sdk.ui.views.GiphyDialogFragment

/**
 * Opens the GIF picker; the picked GIF is posted through GifUploadListener.
 */
fun showGifPicker(activity: FragmentActivity) {
    GiphyDialogFragment.newInstance().apply {
        gifSelectionListener = GifUploadListener(activity)
    }.show(activity.supportFragmentManager, "giphy_dialog")
}
