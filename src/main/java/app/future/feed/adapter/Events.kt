/*
 * Inputs for the milestone screen's state: new milestones or lists, a change of the far-milestone
 * filter, or the user's mood colour.
 */
package app.future.feed.adapter

import app.feed.item.Milestone
import app.feed.item.MoodColor
import app.list.model.ListWithItems

sealed class Events {
  data class MileStonesUpdate(val mileStones: List<Milestone>) : Events()
  data class ListsUpdate(val lists: List<ListWithItems>) : Events()
  data class FilterList(val filterOutFarMilestones: Boolean) : Events()
  data class StatusDetailsUpdated(val userMoodColor: MoodColor?) : Events()
}
