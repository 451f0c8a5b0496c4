/*
 * DiffUtil callback for the list details adapter, comparing rows by full data equality.
 */
package app.listdetails

import androidx.recyclerview.widget.DiffUtil

object ListDetailsDiffUtil {
    /**
     * Both checks use ==, so a ListItem whose text or checked state changed counts as a different
     * item rather than the same item with new contents.
     */
    val ITEM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListDetailsItemViewState>() {
        override fun areItemsTheSame(
            oldItem: ListDetailsItemViewState,
            newItem: ListDetailsItemViewState
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ListDetailsItemViewState,
            newItem: ListDetailsItemViewState
        ): Boolean = oldItem == newItem
    }
}
