package app.feed.items

import app.databinding.FabTripleBinding
import app.feed.item.FeedRow.LookbackRow.LookbackActionBarRow
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

/**
 * Action bar under a lookback. It diffs by lookback id through LookbackComparator and sends button
 * taps to ActionBarEventHandler.
 */
object ActionBarDelegate : FeedItemDelegate<FabTripleBinding, LookbackActionBarRow>(
    BindingInflater(layoutId = R.layout.action_bar_for_self_layout),
    LookbackComparator,
    ActionBarRenderer,
    ActionBarEventHandler,
    FeedItemType.LOOKBACK_ACTION_BAR,
)
