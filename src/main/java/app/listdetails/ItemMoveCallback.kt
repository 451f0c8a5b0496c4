/*
 * Drag-to-reorder rules for the list details RecyclerView. Each move swaps two rows in a copy of
 * the adapter's list and submits it, which updates the screen while the drag is in progress. When
 * the drag ends, the updated callback runs once so the caller can save the new order.
 */
package app.listdetails

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.listdetails.ListDetailsViewHolder.ItemViewHolder
import java.util.Collections

class ItemMoveCallback(private val onItemsUpdated: () -> Unit) : ItemTouchHelper.Callback() {
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as ListDetailsItemsAdapter
        val list = adapter.currentList.toMutableList()
        // Example: with [Title, A, B, Add], dragging A (position 1) over B (position 2) gives
        // [Title, B, A, Add].
        Collections.swap(list, viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        (recyclerView.adapter as ListDetailsItemsAdapter).submitList(list)
        return true
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Keeps the title and add rows fixed, because only item rows can trade places.
        return current is ItemViewHolder && target is ItemViewHolder
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs once the dragged view settles, after every onMove swap has been submitted.
        onItemsUpdated()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Swipe flags are 0, so swiping is off and onSwiped has nothing to handle.
        return makeMovementFlags(dragFlags, 0)
    }

}
