/*
 * Renders a highlight attachment as a video preview. The highlight video's thumbnail is shown at
 * its own aspect ratio, and tapping the image opens the video through VideoPreviewClickListener.
 */
package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.VideoPreviewBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

object HighlightContentBinder : ContentRenderer<FeedRow.FeedPostRow.AttachmentRow.HighlightContentRow, VideoPreviewBaseBinding>(R.layout.video_content_layout, FeedItemType.HIGHLIGHT_CONTENT) {
    override fun bind(binding: VideoPreviewBaseBinding, content: FeedRow.FeedPostRow.AttachmentRow.HighlightContentRow, eventHandler: ContentEventHandler<FeedRow.FeedPostRow.AttachmentRow.HighlightContentRow>) {
        val attachHighlight = content.attachment.fragment

        val attaches = attachHighlight.highlight
        val thumbUri= attaches?.highlight_video?.thumbnail?.uri
        val width = attaches?.highlight_video?.thumbnail?.width?.toFloat()
        val height = attaches?.highlight_video?.thumbnail?.height?.toFloat()
        // A 1080 by 1920 thumbnail gives 0.5625; if either dimension, the thumbnail or the
        // highlight is missing, the preview falls back to square.
        val aspectRatio = if (width != null && height != null) width / height else 1f

        binding.videoPreviewImage.setAspectRatio(aspectRatio)
        binding.videoPreviewImage.setImageURI(thumbUri, this)
        // The highlight may be null here; the listener then does nothing on click.
        binding.videoPreviewImage.setOnClickListener(VideoPreviewClickListener(attaches))

    }


}
