package app.future.feed.adapter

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
  override fun toString(): String {
    return "ViewState(isLoading=$isLoading, milestoneHeader=$milestoneHeader, allMilestones=$allMilestones, filteredMilestones=$filteredMilestones, listsHeader=$listsHeader, listsCarousel=$listsCarousel)"
  }
}
