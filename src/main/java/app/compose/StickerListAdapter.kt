/*
 * Shows one sticker category as a list of sticker icons and reports taps through a callback.
 * StickerSetListAdapter builds one of these per category row and passes down its own
 * stickerSelected, so a tap in any nested list reaches the same handler with the tapped Sticker.
 */
package app.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.npe.tuned.R
import app.databinding.ListItemStickerBinding

class StickerListAdapter(val stickers: List<StickerBottomSheet.Sticker>, val stickerSelected: (sticker: StickerBottomSheet.Sticker) -> Unit): RecyclerView.Adapter<StickerListAdapter.StickerViewHolder>() {
    class StickerViewHolder(viewBinding: ListItemStickerBinding): RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        return StickerViewHolder(ListItemStickerBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_sticker, parent, false)))
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        (holder.itemView as SimpleDraweeView).setImageURI(stickers[position].icon, this@StickerListAdapter)
        holder.itemView.setOnClickListener {
            stickerSelected(stickers[position])
        }
    }

    override fun getItemCount(): Int {
        return stickers.size
    }
}
