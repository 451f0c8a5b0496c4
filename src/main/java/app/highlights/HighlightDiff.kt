package app.highlights

import app.challenge2.HighlightData
import m0.s.b.m

internal object HighlightDiff {
  val DIFF_CALLBACK: m.d<HighlightData> = object : m.d<HighlightData>() {
    // Compares the whole items.
    override fun a(oldItem: HighlightData, newItem: HighlightData): Boolean {
      // Relies on HighlightData's equals, so any differing field counts as changed content.
      return oldItem == newItem
    }

    // Compares the ids only.
    override fun b(
      oldItem: HighlightData,
      newItem: HighlightData
    ): Boolean {
      // Same id means the same item, even when other fields differ.
      return oldItem.id == newItem.id
    }
  }
}
