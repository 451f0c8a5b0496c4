package app.highlights

import androidx.recyclerview.widget.DiffUtil
import app.highlights.TimelineItem as PastItem

class PastItemDiffCallback : DiffUtil.ItemCallback<PastItem>() {
    /**
     * Items whose getLabel values are equal count as the same entry. Two distinct items that share
     * a label would be diffed as one.
     */
    override fun areItemsTheSame(
        oldItem: PastItem,
        newItem: PastItem
    ): Boolean = oldItem.label == newItem.label

    /**
     * This relies on PastItem equals. A change that equals ignores won't trigger a rebind.
     */
    override fun areContentsTheSame(
        oldItem: PastItem,
        newItem: PastItem
    ): Boolean = oldItem == newItem
}
