/*
 * Adapts a ContentRenderer for attachment rows into a FeedItemDelegate whose shell binding is
 * StubAvatarBinding. The content renderer's layout id goes to GeneralViewInflater, and its row
 * type becomes the delegate's type. ProfilePhotoRenderer wraps it for binding, and
 * FeedPostDiffCallback compares rows.
 */
package app.feed.renderer

import androidx.databinding.ViewDataBinding
import app.databinding.StubAvatarBinding
import app.feed.content.ProfilePhotoRenderer
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow
import app.feed.items.FeedItemDelegate
import app.feed.items.GeneralViewInflater
import app.feed.items.FeedPostDiffCallback

/**
 * LAYOUT_BINDING types only contentRenderer; the delegate itself is typed by the avatar shell
 * binding and the row.
 */
class StatusItemRenderer<CONTENT: AttachmentRow, LAYOUT_BINDING : ViewDataBinding>(
    contentRenderer: ContentRenderer<CONTENT, LAYOUT_BINDING>,
    eventHandler: ContentEventHandler<CONTENT>
): FeedItemDelegate<StubAvatarBinding, CONTENT>(
    inflater = GeneralViewInflater(contentRenderer.layoutId),
    comparator = FeedPostDiffCallback,
    renderer = ProfilePhotoRenderer(contentRenderer),
    eventHandler = eventHandler,
    feedItemType = contentRenderer.feedItemType
)
