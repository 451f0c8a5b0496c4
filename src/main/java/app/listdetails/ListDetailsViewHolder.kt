/*
 * View holders for the three row kinds, each holding the view binding of its row layout. Being
 * sealed, the adapter's when over holder types must cover every subclass.
 */
package app.listdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemListDetailsAddItemBinding
import app.databinding.ListItemListDetailsItemBinding
import app.databinding.ListItemListDetailsTitleBinding

sealed class ListDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class TitleViewHolder(val viewBinding: ListItemListDetailsTitleBinding) :
        ListDetailsViewHolder(viewBinding.root)
    {
        /**
         * Returns the same binding as viewBinding, under a second name.
         */
        val binding: ListItemListDetailsTitleBinding
            get() = viewBinding
    }

    class ItemViewHolder(val viewBinding: ListItemListDetailsItemBinding) :
        ListDetailsViewHolder(viewBinding.root)

    class AddItemViewHolder(val viewBinding: ListItemListDetailsAddItemBinding) :
        ListDetailsViewHolder(viewBinding.root)
}
