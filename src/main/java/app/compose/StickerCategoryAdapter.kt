/*
 * Lists one icon per sticker pack and reports a tapped row's position to the callback, which the
 * sheet uses to turn its pager.
 */
package app.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.compose.StickerBottomSheet.StickerCategory
import app.databinding.ListItemStickerCategoryBinding

class StickerCategoryAdapter(
        private val stickers: List<StickerCategory>,
        private val categorySelected: (Int) -> Unit
) : RecyclerView.Adapter<StickerCategoryAdapter.CategoryViewHolder>() {
    override fun getItemCount(): Int {
        return stickers.size
    }

    /**
     * The list never changes, so the position captured at bind time stays the category index
     * passed to the callback.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.root.setImageURI(stickers[position].icon, this)
        holder.binding.root.setOnClickListener {
            categorySelected(position)
        }
    }

    class CategoryViewHolder(val binding: ListItemStickerCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ListItemStickerCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }
}
