/*
 * Shows greeting cards in a RecyclerView list that is diffed by id and by equality. Each bound
 * item gets a new click listener, which forwards its card to the handler that the adapter passes
 * into every view holder.
 */
package app.greeting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GreetingCardItemBinding
import com.facebook.npe.tuned.greeting.GreetingCard

class GreetingCardAdapter(private val onClickListener: GreetingCardClickHandler) :
    ListAdapter<GreetingCard, GreetingCardAdapter.ViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<GreetingCard>() {
        override fun areContentsTheSame(oldItem: GreetingCard, newItem: GreetingCard): Boolean {
            // Relies on GreetingCard's equals, so only the fields that equality compares decide
            // whether a card with the same id is rebound.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: GreetingCard, newItem: GreetingCard): Boolean {
            // The id alone marks identity, so a changed card that keeps its id is updated in
            // place, not removed and reinserted.
            return oldItem.id == newItem.id
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val greetingCard = getItem(position)
        with(holder.binding.greetingCard) {
            setImageURI(greetingCard.uri)
            setAspectRatio(greetingCard.aspectRatio)
            // A new listener on each bind captures this position's card, so a recycled holder
            // never reports a card it showed earlier.
            setOnClickListener(GreetingCardClickListener(holder, greetingCard))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vh = ViewHolder(
            GreetingCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClickListener
        )
        return vh
    }

    class ViewHolder(val binding: GreetingCardItemBinding, val greetingCardOnClickListener: GreetingCardClickHandler) :
        RecyclerView.ViewHolder(binding.root)

}
