/*
 * Shows challenge categories as cards in a RecyclerView. Submitted lists are diffed with
 * DiffCallback, each position is filled in onBindViewHolder, and taps go through a
 * CategoryClickListener to the constructor's CategoryClickHandler.
 */
package app.challenge.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.challenge.ChallengeCategory

class ChallengeCategoryAdapter(private val clickListener: CategoryClickHandler) :
        ListAdapter<ChallengeCategory, ChallengeCategoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = DiffCallback()
    }

    class ViewHolder(val binding: CardBinding, val categoryClickListener: CategoryClickHandler)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Two categories are the same row when their ids match. The row is rebound only when equals
     * reports a difference, so a changed category with an unchanged id updates in place instead of
     * being removed and reinserted.
     */
    class DiffCallback : DiffUtil.ItemCallback<ChallengeCategory>() {
        override fun areItemsTheSame(
                oldItem: ChallengeCategory,
                newItem: ChallengeCategory
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
                oldItem: ChallengeCategory,
                newItem: ChallengeCategory
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.challenge_category_item,
            parent,
            false
        )
        return ViewHolder(CardBinding.bind(view), clickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = getItem(position)
        holder.binding.avatar.setImageURI(category.iconUri, holder)
        holder.binding.avatar.setAspectRatio(category.iconAspectRatio)

        holder.binding.frameLayout.setBackgroundColor(category.mainCardColor)

        holder.binding.titleText.text = category.name
        holder.binding.subtitleText.text = category.description
        // The category id becomes the card's transition name, so cards get distinct names for
        // shared-element transitions as long as ids are unique.
        holder.binding.root.transitionName = category.id

        // A new listener is set on every bind, replacing the one from the holder's previous
        // position, so a recycled card reports its current category.
        holder.binding.root.setOnClickListener(CategoryClickListener(holder, category))
    }
}
