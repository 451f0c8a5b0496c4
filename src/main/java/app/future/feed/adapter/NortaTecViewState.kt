package app.future.feed.adapter

import app.future.feed.adapter.MilestoneListItem as NortaTecViewHolderViewState

/**
 * The defaults describe the first screen: loading, far milestones filtered out, no milestones and
 * no lists yet.
 */
data class NortaTecViewState(
  val isLoading: Boolean = true,
  val milestoneHeader: NortaTecViewHolderViewState.MilestoneHeader = NortaTecViewHolderViewState.MilestoneHeader(
    filterOutFarMilestones = true
  ),
  val allMilestones: List<NortaTecViewHolderViewState.MileStone> = listOf(
  ),
  val filteredMilestones: List<NortaTecViewHolderViewState.MileStone> = listOf(
  ),
  val listsHeader: NortaTecViewHolderViewState.ListsHeader = NortaTecViewHolderViewState.ListsHeader,
  val listsCarousel: NortaTecViewHolderViewState.NortaTecListsCarousel = NortaTecViewHolderViewState.NortaTecListsCarousel(
    lists = listOf()
  )
) {
  /**
   * The adapter's rows: the milestones header, the milestones left by the filter, the lists header
   * and the lists carousel.
   */
  fun toViewState(): List<NortaTecViewHolderViewState> =
    listOf<NortaTecViewHolderViewState>(milestoneHeader) + filteredMilestones + listsHeader + listsCarousel

  override fun toString(): String {
    return "ViewState(isLoading=$isLoading, milestoneHeader=$milestoneHeader, allMilestones=$allMilestones, filteredMilestones=$filteredMilestones, listsHeader=$listsHeader, listsCarousel=$listsCarousel)"
  }
}
