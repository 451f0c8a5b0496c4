/*
 * Adapts a card attachment row to the shared photo view: tapping the image goes through
 * ShareClickListener, and convert builds the photo model from the card asset.
 */
package app.chat.content

import app.databinding.ImageBaseBinding
import app.feed.item.FeedRow
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.CardContentRow
import app.feed.renderer.ContentEventHandler

class PhotoMapper : PhotoModelConverter<CardContentRow> {
    override fun bind(binding: ImageBaseBinding, data: CardContentRow, eventHandler: ContentEventHandler<CardContentRow>) {
        binding.root.setOnClickListener(ShareClickListener(eventHandler, data, binding))
    }

	override fun convert(data: CardContentRow): SimplePhotoDataModel {
		val card = data.attachment.fragment

		// A missing asset or dimension leaves that field null.
		return SimplePhotoDataModel(card.card_asset?.uri, card.card_asset?.dimension?.width?.toFloat(), card.card_asset?.dimension?.height?.toFloat())
	}

}
