/*
 * Row holder wrapping a status summary binding, with a helper that hides text views whose text is
 * empty.
 */
package app.future.feed.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusSummaryBinding

/**
 * [RecyclerView.ViewHolder] for a carousel item.
 */
class FeedItemViewHolder internal constructor(
  internal val binding: StatusSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

  internal val viewBinding: StatusSummaryBinding
    get() = binding

  /**
   * GONE frees the view's space in the layout, and the text is still assigned, which clears a
   * recycled row's old value.
   */
  fun setTextOrHide(view: TextView, string: String) {
    view.visibility = if (string.isEmpty()) View.GONE else View.VISIBLE
    view.text = string
  }

}
