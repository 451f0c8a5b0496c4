/*
 * Adapts photo attachment rows for PhotoItemBinder: convert pulls the image URI and size, and bind
 * makes the whole image root clickable through ContentClickListener.
 */
package app.chat.content

import app.databinding.ImageBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler

class PhotoContentModelConverter : PhotoModelConverter<FeedRow.FeedPostRow.AttachmentRow.PhotoContentRow> {

    override fun convert(data: FeedRow.FeedPostRow.AttachmentRow.PhotoContentRow): SimplePhotoDataModel {
        val photo = data.attachment.fragment
        // times(1f) turns the numeric dimensions into Float. A missing dimension leaves both
        // values null, which PhotoItemBinder turns into a square aspect ratio.
        return SimplePhotoDataModel(
            photo.uri,
            photo.dimension?.width?.times(1f),
            photo.dimension?.height?.times(1f)
        )
    }

    override fun bind(
        binding: ImageBaseBinding,
        data: FeedRow.FeedPostRow.AttachmentRow.PhotoContentRow,
        eventHandler: ContentEventHandler<in FeedRow.FeedPostRow.AttachmentRow.PhotoContentRow>
    ) {
        binding.root.setOnClickListener(
            ContentClickListener(
                eventHandler,
                data,
                binding
            )
        )
    }
}
