package app.chat.content

import app.databinding.ImageBaseBinding
import app.feed.item.FeedRow
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.CardContentRow
import app.feed.renderer.ContentEventHandler

class PhotoMapper : PhotoModelConverter<FeedRow> {
    override fun bind(binding: ImageBaseBinding, data: FeedRow, eventHandler: ContentEventHandler) {
        val converted = data as CardContentRow

        binding.root.setOnClickListener(ShareClickListener(eventHandler, converted, binding))
    }

	override fun convert(data: FeedRow): SimplePhotoDataModel {
		val converted = data as CardContentRow

		val card = converted.attachment.feedPost

		// Any missing asset or dimension makes that field null; a width of 640 becomes 640.0f.
		return SimplePhotoDataModel(card.cardAsset?.uri, card.cardAsset?.dimension?.width?.toFloat(), card.cardAsset?.dimension?.height?.toFloat())
	}

}
