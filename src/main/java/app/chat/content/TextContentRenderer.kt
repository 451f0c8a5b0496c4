/*
 * Renders a text message post, registered under text_content_layout and the TEXT_CONTENT item
 * type.
 */
package app.chat.content

import app.databinding.CardBaseBinding
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.TextContentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

/**
 * A text message post: its text on a card.
 */
object TextContentRenderer : ContentRenderer<TextContentRow, CardBaseBinding>(R.layout.text_content_layout, FeedItemType.TEXT_CONTENT) {
    override fun bind(rootBinding: CardBaseBinding, data: TextContentRow, eventHandler: ContentEventHandler<TextContentRow>) {
        // DataBinderMapperImpl creates a CardBinding2 for this layout; bind only copies
        // text_message into mainComponent.
        rootBinding.mainComponent.text = data.attachment.fragment.text_message
    }
}
