/*
 * Shows prompt cards as image tiles. Each holder gets a width of 38% of the screen and a fixed
 * height scaled by density. Binding loads the card's asset image, applies its aspect ratio and
 * attaches a PromptClickListener. Items are typed Any and cast to Prompt_card.
 */
package app.feed.content

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromptItemLayoutBinding
import app.graphql.query.TunedFeedQuery.Prompt_card

internal class PromptsListAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(ContentDiffCallback) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = PromptItemLayoutBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )
    // each prompt takes 38% of the screen width
    val density = parent.context.resources.displayMetrics.density
    // For example, a 1080 px wide screen at density 3 gives tiles 410 px wide and 510 px tall,
    // with a 27 px end margin.
    val layoutParams = FrameLayout.LayoutParams(
        (parent.context.resources.displayMetrics.widthPixels * 0.38f).toInt(),
        (170 * density).toInt()
    )
    layoutParams.marginEnd = (9 * density).toInt()
    binding.mainComponent.layoutParams = layoutParams
    return PromptViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    with(holder as PromptViewHolder) {
      // fill view with data;
      val item = getItem(position) as Prompt_card
      this.binding.mainComponent.setImageURI(item.prompt_asset?.uri, this)
      val aspectRatio = getAspectRatio(item)
      this.binding.mainComponent.setAspectRatio(aspectRatio)
      binding.leftLayout.setOnClickListener(PromptClickListener(item))
    }
  }

  fun getAspectRatio(item: Prompt_card?): Float {
    var aspectRatio = 1f
    // The ratio stays 1 (square) when the card, asset, dimension or either side is null; for
    // example, 1200 by 800 gives 1.5.
    item?.prompt_asset?.dimension?.also {
      if (it.width != null && it.height != null) {
        aspectRatio = it.width.toFloat() / it.height.toFloat()
      }
    }
    return aspectRatio
  }
}
