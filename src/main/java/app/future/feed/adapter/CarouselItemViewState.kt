/*
 * Immutable state for one carousel item, compared by all five fields; toString prints every field
 * under a fixed label.
 */
package app.future.feed.adapter

data class CarouselItemViewState(
  val id: String,
  val title: String,
  val items: List<String>,
  val backgroundGradient: Int?,
  val isPlaceholder: Boolean
) {
  override fun toString(): String {
    return "CarouselItemViewHolderViewState(id=$id, title=$title, items=$items, backgroundGradient=$backgroundGradient, isPlaceholder=$isPlaceholder)"
  }
}
