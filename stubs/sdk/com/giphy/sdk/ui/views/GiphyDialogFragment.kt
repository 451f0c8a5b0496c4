// Stand-in for the Giphy SDK's picker com.giphy.sdk.ui.views.GiphyDialogFragment (not served here):
// lists a few GIFs and stickers held on the media host and hands the tapped one to the listener.
package com.giphy.sdk.ui.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.config.AppConfig
import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Images
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType

class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onDismissed(selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
    }

    var gifSelectionListener: GifSelectionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Three fixed items take the place of Giphy's searchable grid, so didSearchTerm is never
        // called and the search term is always null.
        listOf("gif-1" to false, "gif-2" to false, "sticker-1" to true).forEach { (name, sticker) ->
            val url = AppConfig.host("https://media.giphy.com/img/giphy-$name.png?w=200&h=200")
            val media = Media(name, Images(Image(url), Image(url)), sticker)
            list.addView(Button(requireContext()).apply {
                text = name
                setOnClickListener {
                    gifSelectionListener?.onGifSelected(media, null, if (sticker) GPHContentType.sticker else GPHContentType.gif)
                    dismiss()
                }
            })
        }
        return list
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The content type reported is always gif, whatever was picked.
        gifSelectionListener?.onDismissed(GPHContentType.gif)
    }

    companion object {
        fun newInstance(): GiphyDialogFragment = GiphyDialogFragment()
    }
}
