/*
 * Shows highlight cards in a RecyclerView. setHighlights hands a list to ListAdapter, which diffs
 * it with HighlightDiff. onCreateViewHolder inflates one item layout and sizes it from the screen
 * width. onBindViewHolder then passes each item and the shared click callback to
 * HighlightViewHolder.bind.
 */
package app.highlights

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.challenge2.HighlightData
import app.databinding.TouchFreeLayoutBinding
import app.util.px
import com.facebook.npe.tuned.R
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.ListAdapter

class HighlightAdapter(
  private val highlightClickListener: (HighlightData) -> Unit
) : ListAdapter<HighlightData, RecyclerView.ViewHolder>(HighlightDiff.DIFF_CALLBACK) {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val highlight = getItem(position)
    (holder as HighlightViewHolder).bind(highlight, highlightClickListener)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val view = LayoutInflater
        .from(parent.context)
        .inflate(R.layout.highlight_single_item, parent, /* attachToRoot= */ false)
    val binding = TouchFreeLayoutBinding.bind(view)
    val context = parent.context
    // The card width is a fixed share of the screen width. For example, 1080 × 0.38 = 410.4, and
    // toInt truncates it to 410 pixels for both layouts.
    val width = (context.resources.displayMetrics.widthPixels * CARD_IMAGE_RATIO).toInt()

    binding.rightLayout.layoutParams = LinearLayoutCompat.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      marginEnd = 12.px
    }

    binding.footerLayout.layoutParams = LinearLayoutCompat.LayoutParams(width, CARD_IMAGE_HEIGHT.px)
    return HighlightViewHolder(binding)
  }

  fun setHighlights(highlights: List<HighlightData>) = submitList(highlights)

  companion object {
    private const val CARD_IMAGE_RATIO = .380f
    private const val CARD_IMAGE_HEIGHT = 225
  }
}
