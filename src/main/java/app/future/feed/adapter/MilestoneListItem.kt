package app.future.feed.adapter

import app.graphql.input.MomentIcon
import java.time.LocalDateTime

/**
 * Row types of the feed list; DiffUtil compares them with equals.
 */
sealed class MilestoneListItem {

  data class NortaTecListsCarousel(
    val lists: List<CarouselItemViewState>
  ) : MilestoneListItem()

  data class MilestoneHeader(
    val filterOutFarMilestones: Boolean,
  ) : MilestoneListItem() {
    // Any two headers count as equal, whatever their filter state.
    override fun equals(other: Any?): Boolean {
      return (other as? MilestoneHeader) != null
    }

    override fun hashCode(): Int {
      return javaClass.hashCode()
    }
  }

  /**
   * A single object, so every lists header row equals every other.
   */
  object ListsHeader : MilestoneListItem()

  /**
   * Equality covers every field, including name, date and icon.
   */
  data class MileStone(
    val id: String,
    val date: LocalDateTime?,
    val name: String,
    val icon: MomentIcon,
    val isPlaceholder: Boolean
  ) : MilestoneListItem()

}
