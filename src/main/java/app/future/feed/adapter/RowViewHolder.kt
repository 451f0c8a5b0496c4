/*
 * Defines the kinds of row holder in the milestone feed list. Each holder wraps a view binding
 * whose root becomes the row view. Because the hierarchy is sealed, a when over holder types can
 * be exhaustive.
 */
package app.future.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonPairBinding
import app.databinding.HorizontalListBinding
import app.databinding.ListItemNortaTecListHeaderBinding
import app.databinding.ListItemNortaTecMilestoneBinding

sealed class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  class MilestoneViewHolder(val viewBinding: ListItemNortaTecMilestoneBinding, val onMilestoneClicked: (String) -> Unit) :
    RowViewHolder(viewBinding.root)

  class FilterHeaderViewHolder(val viewBinding: ButtonPairBinding) : RowViewHolder(viewBinding.root) {
    /**
     * Filter state lives on the holder and starts as true. ToggleClickListener flips it after each
     * tap's animation.
     */
    var toggled: Boolean = true
  }

  class CarouselViewHolder(val viewBinding: HorizontalListBinding) : RowViewHolder(viewBinding.root) {
    /**
     * Each carousel row creates its own nested adapter once, together with the holder.
     */
    val adapter = CarouselAdapter()
  }

  class LoadingViewHolder(
    val viewBinding: ListItemNortaTecListHeaderBinding,
  ) : RowViewHolder(viewBinding.root)
}
