package app.highlights

import androidx.recyclerview.widget.DiffUtil

class PastItemDiffCallback : DiffUtil.ItemCallback<TimelineItem>() {
    /**
     * Items whose getLabel values are equal count as the same entry. Two distinct items that share
     * a label would be diffed as one.
     */
    override fun areItemsTheSame(
        oldItem: TimelineItem,
        newItem: TimelineItem
    ): Boolean = oldItem.label == newItem.label

    /**
     * This relies on TimelineItem equals. A change that equals ignores won't trigger a rebind.
     */
    override fun areContentsTheSame(
        oldItem: TimelineItem,
        newItem: TimelineItem
    ): Boolean = oldItem == newItem
}
