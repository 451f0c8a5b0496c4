/*
 * Orders milestones newest first by comparing momentDate with the arguments swapped.
 */
package app.highlights

import app.feed.item.Milestone

class DateDescComparator<T : Milestone> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(o2.momentDate, o1.momentDate)
}
