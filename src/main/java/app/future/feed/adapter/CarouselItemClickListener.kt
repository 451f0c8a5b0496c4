/*
 * Opens the list details screen for the clicked carousel item, passing the item's id and the
 * holder's root view context.
 */
package app.future.feed.adapter

import android.view.View
import com.facebook.npe.tuned.listdetails.ListDetailsActivity

class CarouselItemClickListener(
  private val holder: FeedItemViewHolder,
  private val state: CarouselItemViewState
) : View.OnClickListener {

  override fun onClick(view: View?) {
    ListDetailsActivity.start(
      holder.binding.root.context,
      listId = state.id
    )
  }
}
