/*
 * Tells ListAdapter how to diff highlight lists. Items with equal ids count as the same entry, and
 * that entry is rebound only when equals finds its contents changed.
 */
package app.highlights

import app.challenge2.HighlightData
import androidx.recyclerview.widget.DiffUtil

internal object HighlightDiff {
  val DIFF_CALLBACK: DiffUtil.ItemCallback<HighlightData> = object : DiffUtil.ItemCallback<HighlightData>() {
    // Compares the whole items.
    override fun areContentsTheSame(oldItem: HighlightData, newItem: HighlightData): Boolean {
      return oldItem == newItem
    }

    // Compares the ids only.
    override fun areItemsTheSame(
      oldItem: HighlightData,
      newItem: HighlightData
    ): Boolean {
      return oldItem.id == newItem.id
    }
  }
}
