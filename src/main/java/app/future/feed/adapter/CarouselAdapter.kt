/*
 * Fills carousel cards from a list of CarouselItemViewState. ListAdapter diffs each submitted list
 * with FeedViewUtils.diffCallback, and onCreateViewHolder inflates one card layout into a
 * FeedItemViewHolder. onBindViewHolder then sets the card's transition name, click listener,
 * margins, title, optional gradient and up to three text lines.
 */
package app.future.feed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusSummaryBinding
import com.facebook.npe.tuned.R

class CarouselAdapter : ListAdapter<CarouselItemViewState, FeedItemViewHolder>(FeedViewUtils.diffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemViewHolder {
    val binding = StatusSummaryBinding.bind(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_future_feed_list_carousel_item,
            parent, false))
    return FeedItemViewHolder(binding)
  }

  override fun onBindViewHolder(holder: FeedItemViewHolder, position: Int) {
    val model = getItem(position)

    holder.viewBinding.run {
      // The item id becomes the card's transition name, which is what shared-element transitions
      // match on.
      ViewCompat.setTransitionName(itemLayout, model.id)
      root.setOnClickListener(CarouselItemClickListener(holder, model))
      val layoutParams = root.layoutParams as RecyclerView.LayoutParams
      // Both margins are set in each branch because holders are recycled, so a card first bound at
      // position 0 would otherwise keep its start margin. With three cards this gives 14dp before
      // the first card, 14dp between each pair and 14dp after the last.
      if (position == 0) {
        layoutParams.marginStart = FeedViewUtils.dpToPx(14)
        layoutParams.marginEnd = FeedViewUtils.dpToPx(14)
      } else {
        layoutParams.marginStart = 0
        layoutParams.marginEnd = FeedViewUtils.dpToPx(14)
      }
      listTitle.text = model.title
      model.backgroundGradient?.let { itemLayout.setBackgroundResource(it) }
    }

    // For items ["a", " "], the lines read "a" and "-", and the third slot is given an empty
    // string.
    model.items.run {
      // A null or blank entry shows "-". Slots past the list size are hidden.
      if (isNotEmpty()) holder.setTextOrHide(holder.viewBinding.listItem1, getOrNull(0).takeUnless {
        it.isNullOrBlank()
      } ?: "-") else holder.setTextOrHide(holder.viewBinding.listItem1, "")
      if (size >= 2) holder.setTextOrHide(holder.viewBinding.listItem2, getOrNull(1).takeUnless {
        it.isNullOrBlank()
      } ?: "-") else holder.setTextOrHide(holder.viewBinding.listItem2, "")
      if (size >= 3) holder.setTextOrHide(holder.viewBinding.listItem3, getOrNull(2).takeUnless {
        it.isNullOrBlank()
      } ?: "-") else holder.setTextOrHide(holder.viewBinding.listItem3, "")
    }
  }
}
