package app.future.feed.adapter

import app.graphql.input.MomentIcon
import java.time.LocalDateTime
import java.util.UUID

/**
 * Sorts the given milestones by date. When requested, only milestones dated before 99 days
 * from now are kept; if none remain, the original list is returned. An empty list yields a
 * single placeholder milestone. */
class MilestoneFilter
{
    class DateComparator : Comparator<MilestoneListItem.MileStone>
    {
        override fun compare(a: MilestoneListItem.MileStone, b: MilestoneListItem.MileStone): Int
        {
            // compareValues places milestones with a null date before all dated ones.
            return compareValues(a.date, b.date)
        }
    }

    fun filterMilestones(list: List<MilestoneListItem.MileStone>?,
                         shouldOnlyKeepWithinDisplayRange: Boolean): List<MilestoneListItem.MileStone>
    {
        // A null list yields nothing, unlike an empty list, which yields the placeholder.
        list ?: return emptyList()

        if (list.isEmpty()) {
            // The placeholder gets a fresh random id and the current time on every call.
            return listOf(MilestoneListItem.MileStone(UUID.randomUUID().toString(),
                                                      LocalDateTime.now(),
                                                      "Add important dates in your relationship like anniversaries, birthdays, " +
                                                              "upcoming trips and more! \n\n\n",
                                                      MomentIcon.HEART,
                                                      true))
        }

        // For example, a milestone 98 days out is kept and one 100 days out is dropped.
        val daysCutoffForUnknownDates = 99
        val filteredList = list.sortedWith(DateComparator())
                .filter {
                    // Undated milestones are dropped only when the range filter is on.
                    !shouldOnlyKeepWithinDisplayRange ||
                            (it.date != null &&
                            it.date.isBefore(LocalDateTime.now().plusDays(daysCutoffForUnknownDates.toLong())))
                }
        // If the filter removes everything, the unsorted input is returned.
        return filteredList.ifEmpty{list}
    }
}
