/*
 * Holds the milestone screen's state. It starts out loading, with the far-milestone filter on and
 * no milestones or lists. toViewState turns it into adapter rows in a fixed order and uses only
 * filteredMilestones; allMilestones is kept but never shown.
 */
package app.future.feed.adapter


data class ViewState(
  val isLoading: Boolean = true,
  val milestoneHeader: MilestoneListItem.MilestoneHeader = MilestoneListItem.MilestoneHeader(
    filterOutFarMilestones = true
  ),
  val allMilestones: List<MilestoneListItem.MileStone> = listOf(
  ),
  val filteredMilestones: List<MilestoneListItem.MileStone> = listOf(
  ),
  val listsHeader: MilestoneListItem.ListsHeader = MilestoneListItem.ListsHeader,
  val listsCarousel: MilestoneListItem.NortaTecListsCarousel = MilestoneListItem.NortaTecListsCarousel(
    lists = listOf()
  )
) {
  /**
   * The adapter's rows: the milestones header, the milestones left by the filter, the lists header
   * and the lists carousel.
   */
  fun toViewState(): List<MilestoneListItem> =
    listOf<MilestoneListItem>(milestoneHeader) + filteredMilestones + listsHeader + listsCarousel

  /**
   * Gives the same text a data class would generate, naming all six properties in declaration
   * order.
   */
  override fun toString(): String {
    return "ViewState(isLoading=$isLoading, milestoneHeader=$milestoneHeader, allMilestones=$allMilestones, filteredMilestones=$filteredMilestones, listsHeader=$listsHeader, listsCarousel=$listsCarousel)"
  }
}
