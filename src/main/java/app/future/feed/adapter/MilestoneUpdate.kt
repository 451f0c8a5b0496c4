package app.future.feed.adapter

import app.feed.item.Milestone
import app.feed.item.MoodColor
import app.list.model.ListWithItems

/**
 * Each update replaces one slice of the feed's state and carries only that slice.
 */
sealed class MilestoneUpdate {
  data class MileStonesUpdate(val mileStones: List<Milestone>) : MilestoneUpdate()
  data class ListsUpdate(val lists: List<ListWithItems>) : MilestoneUpdate()
  data class FilterList(val filterOutFarMilestones: Boolean) : MilestoneUpdate()
  data class StatusDetailsUpdated(val userMoodColor: MoodColor?) : MilestoneUpdate()
}
