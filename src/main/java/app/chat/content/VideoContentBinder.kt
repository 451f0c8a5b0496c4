/*
 * Shows a video attachment's thumbnail at the thumbnail's aspect ratio and opens the video itself
 * through VideoClickListener when the row is tapped.
 */
package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.VideoPreviewBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

object VideoContentBinder : ContentRenderer<FeedRow.FeedPostRow.AttachmentRow.VideoContentRow, VideoPreviewBaseBinding>(R.layout.video_content_layout, FeedItemType.VIDEO_CONTENT) {

    override fun bind(
        binding: VideoPreviewBaseBinding,
        content: FeedRow.FeedPostRow.AttachmentRow.VideoContentRow,
        eventHandler: ContentEventHandler<FeedRow.FeedPostRow.AttachmentRow.VideoContentRow>,
    ) {
        val attachVideo = content.attachment.fragment


        val width = attachVideo.thumbnail?.width?.toFloat()
        val height = attachVideo.thumbnail?.height?.toFloat()

        // Width 640 and height 480 give about 1.33; a missing thumbnail or dimension gives 1f,
        // which makes a square preview.
        val aspectRatio = if (width != null && height != null) width / height else 1f
        binding.videoPreviewImage.setAspectRatio(aspectRatio)
        // The URI is passed as a string; a missing thumbnail passes null.
        binding.videoPreviewImage.setImageURI(attachVideo.thumbnail?.uri?.toString(), this)
        binding.root.setOnClickListener(VideoClickListener(attachVideo))

    }


}
