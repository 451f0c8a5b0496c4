/*
 * Maps a GIF content row to a photo model and sends taps on the root to the event handler as
 * QuaternaryEventFirst through VoiceClickListener.
 */
package app.chat.content

import app.databinding.ImageBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler

object ImageContentBinder : PhotoModelConverter<FeedRow.FeedPostRow.AttachmentRow.GifContentRow> {
    override fun bind(binding: ImageBaseBinding, data: FeedRow.FeedPostRow.AttachmentRow.GifContentRow, eventHandler: ContentEventHandler<FeedRow.FeedPostRow.AttachmentRow.GifContentRow>) {
        binding.root.setOnClickListener(VoiceClickListener(eventHandler, data, binding))
    }

    override fun convert(data: FeedRow.FeedPostRow.AttachmentRow.GifContentRow): SimplePhotoDataModel {
        // The URI comes from the attachment itself but the size comes from its thumbnail, so both
        // dimensions are null when there is no thumbnail.
        val attachPhoto = data.attachment.fragment
        return SimplePhotoDataModel(
            uri = attachPhoto.uri,
            width = attachPhoto.thumbnail?.width?.toFloat(),
            height = attachPhoto.thumbnail?.height?.toFloat()
        )
    }

}
