package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.VideoPreviewBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

object HighlightContentBinder : ContentRenderer(R.layout.video_content_layout, FeedItemType.HIGHLIGHT_CONTENT) {
    override fun bind(binding: ViewDataBinding, content: FeedRow, eventHandler: ContentEventHandler<FeedRow>) {
        val mBinding = binding as VideoPreviewBaseBinding
        val mContent = content as FeedRow.FeedPostRow.AttachmentRow.HighlightContentRow
        val attachHighlight = mContent.attachment.value

        // Every lookup below is null-safe. A missing highlight gives a null thumbnail URI and a
        // square preview.
        val attaches = attachHighlight.c
        val thumbUri= attaches?.highlightVideo?.thumbnail?.uri
        val width = attaches?.highlightVideo?.thumbnail?.width?.toFloat()
        val height = attaches?.highlightVideo?.thumbnail?.height?.toFloat()
        // For example, a 720x1280 thumbnail gives 720 / 1280 = 0.5625, a tall preview.
        val aspectRatio = if (width != null && height != null) width / height else 1f

        mBinding.videoPreviewImage.setAspectRatio(aspectRatio)
        mBinding.videoPreviewImage.setImageURI(thumbUri, this)
        // The listener goes on the preview image rather than the root, and gets the whole
        // highlight so that a null one is handled at click time.
        mBinding.videoPreviewImage.setOnClickListener(VideoPreviewClickListener(attaches))

    }


}
