/*
 * Registers the END_SPACE feed item type, whose rows inflate end_spacing_feed_layout, are diffed
 * by EndSpaceComparator and use NoOpItemRenderer and NoOpEventHandler.
 */
package app.feed.items

import app.databinding.EmptyBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

object EndSpacingDelegate : FeedItemDelegate<EmptyBaseBinding, FeedRow.EndSpaceRow>(
    inflater = BindingInflater(layoutId = R.layout.end_spacing_feed_layout),
    comparator = EndSpaceComparator,
    renderer = NoOpItemRenderer,
    eventHandler = NoOpEventHandler,
    feedItemType = FeedItemType.END_SPACE,
)
