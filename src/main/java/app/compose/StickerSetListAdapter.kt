/*
 * Lists sticker categories. Each row holds its own nested RecyclerView of that category's
 * stickers.
 */
package app.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.npe.tuned.R
import app.databinding.ListItemStickersBinding

class StickerSetListAdapter(val stickers: List<StickerBottomSheet.StickerCategory>, val stickerSelected: (sticker: StickerBottomSheet.Sticker) -> Unit): RecyclerView.Adapter<StickerSetListAdapter.StickerSetViewHolder>() {
    class StickerSetViewHolder(val viewBinding: ListItemStickersBinding): RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerSetViewHolder {
        val binding = ListItemStickersBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_stickers, parent, false))
        return StickerSetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerSetViewHolder, position: Int) {
        // Each bind builds a fresh StickerListAdapter for the row's category, so a recycled row
        // shows the new category's stickers. This relies on the root of list_item_stickers being
        // the nested RecyclerView.
        holder.viewBinding.root.adapter = StickerListAdapter(stickers[position].stickers, stickerSelected)
    }

    override fun getItemCount(): Int {
        return stickers.size
    }
}
