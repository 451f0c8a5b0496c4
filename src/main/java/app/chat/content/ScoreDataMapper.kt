/*
 * Converts a sticker row into a photo model with the sticker's uri and size, and makes taps on the
 * sticker do nothing.
 */
package app.chat.content

import app.databinding.ImageBaseBinding
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.StickerContentRow
import app.feed.renderer.ContentEventHandler

/**
 * Sticker posts: the sticker image at its own size; tapping does nothing.
 */
class ScoreDataMapper : PhotoModelConverter<StickerContentRow> {
    /**
     * Width and height become floats; a missing dimension, or a missing side, gives null.
     */
    override fun convert(data: StickerContentRow): SimplePhotoDataModel {
        val sticker = data.attachment.fragment
        return SimplePhotoDataModel(
            sticker.uri,
            sticker.dimension?.width?.toFloat(),
            sticker.dimension?.height?.toFloat()
        )
    }

    override fun bind(binding: ImageBaseBinding, data: StickerContentRow, eventHandler: ContentEventHandler<StickerContentRow>) {
        // Setting the no-op listener replaces whatever listener the root held before.
        binding.root.setOnClickListener(NoOpClickListener)
    }
}
