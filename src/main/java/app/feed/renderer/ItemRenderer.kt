package app.feed.renderer

import androidx.databinding.ViewDataBinding
import app.databinding.PhotoPairBaseBinding
import app.feed.content.NoPhotoRenderer
import app.feed.item.FeedRow.LookbackRow
import app.feed.items.FeedItemDelegate
import app.feed.items.LookbackDiffCallback
import app.feed.items.LookbackViewInflater

/**
 * Lookback counterpart of StatusItemRenderer: photo-pair shell, no profile photo, and
 * LookbackDiffCallback instead of FeedPostDiffCallback.
 */
class ItemRenderer<CONTENT: LookbackRow, LAYOUT_BINDING : ViewDataBinding>(
    contentRenderer: ContentRenderer<CONTENT, LAYOUT_BINDING>,
    eventHandler: ContentEventHandler<CONTENT>
): FeedItemDelegate<PhotoPairBaseBinding, CONTENT>(
    inflater = LookbackViewInflater(contentRenderer.layoutId),
    comparator = LookbackDiffCallback,
    renderer = NoPhotoRenderer(contentRenderer),
    eventHandler = eventHandler,
    feedItemType = contentRenderer.feedItemType
)
