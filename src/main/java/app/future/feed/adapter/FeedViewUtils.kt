/*
 * Shared feed helpers: a DiffUtil callback for carousel item states and a dp-to-pixel conversion.
 */
package app.future.feed.adapter

import android.content.res.Resources
import androidx.recyclerview.widget.DiffUtil

object FeedViewUtils {
  val diffCallback = object : DiffUtil.ItemCallback<CarouselItemViewState>() {
    override fun areItemsTheSame(
      oldItem: CarouselItemViewState,
      newItem: CarouselItemViewState
    ): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(
      oldItem: CarouselItemViewState,
      newItem: CarouselItemViewState
    ): Boolean {
      return oldItem.id == newItem.id
    }
  }

  // Dp to pixels
  fun dpToPx(dp: Int): Int {
    // Uses the system display density, not a particular context's; adding 0.5 before truncating
    // rounds to nearest, e.g. 10 dp at density 2.625 gives 26.75, so 26.
    val density = Resources.getSystem().displayMetrics.density
    return (dp * density + 0.5f).toInt()
  }
}
