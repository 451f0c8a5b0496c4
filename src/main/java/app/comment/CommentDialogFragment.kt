package app.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.compose.ComposerItem
import app.compose.StickerBottomSheet
import app.databinding.CommentDialogBinding
import app.feed.item.FeedPost
import app.feed.item.Lookback
import app.graphql.input.TextMessagePostParams
import app.userscoped.UserScoped
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID

/**
 * Writes a reply: a comment on the lookback or post it was opened for, or with neither a text
 * message post. Like the other feed sheets, the target lives in constructor fields, so a sheet
 * recreated by the system posts a text message.
 */
open class CommentDialogFragment(
    private val lookback: Lookback? = null,
    private val feedPost: FeedPost? = null
) : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = CommentDialogFragment::class.java.simpleName
    }

    private var binding: CommentDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CommentDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.sendButton.setOnClickListener {
            val text = binding.commentInput.text.toString()
            // An empty reply is not sent and the dialog stays open.
            if (text.isBlank()) return@setOnClickListener
            send(text, null)
            dismiss()
        }
        // Attachments only go on comments; a text message post has none.
        val isComment = lookback != null || feedPost != null
        binding.gifButton.visibility = if (isComment) View.VISIBLE else View.GONE
        binding.stickerButton.visibility = if (isComment) View.VISIBLE else View.GONE
        binding.gifButton.setOnClickListener {
            GiphyDialogFragment.newInstance().apply {
                gifSelectionListener = GifCommentListener(this@CommentDialogFragment)
            }.show(parentFragmentManager, "giphy_dialog")
        }
        binding.stickerButton.setOnClickListener {
            StickerBottomSheet(source = feedPost, lookback = lookback)
                .show(parentFragmentManager, StickerBottomSheet::class.java.canonicalName)
            dismiss()
        }
    }

    internal fun send(text: String, media: Media?) {
        val feed = UserScoped.getInstance().feed
        when {
            lookback != null -> feed.addComment(text, media, null, lookback)
            feedPost != null -> feed.addComment(text, media, null, feedPost)
            else -> feed.submit(
                ComposerItem.TextMessageItem(TextMessagePostParams(text)),
                null,
                null,
                UUID.randomUUID().toString()
            )
        }
    }

    /**
     * Sends the picked GIF as a comment with whatever text was typed.
     */
    private class GifCommentListener(private val dialog: CommentDialogFragment) : GiphyDialogFragment.GifSelectionListener {
        override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
            dialog.send(dialog.binding?.commentInput?.text?.toString() ?: "", media)
            dialog.dismiss()
        }

        override fun onDismissed(selectedContentType: GPHContentType) {}

        override fun didSearchTerm(term: String) {}
    }
}
