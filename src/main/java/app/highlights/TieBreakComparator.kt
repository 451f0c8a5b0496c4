package app.highlights

/** Applies the given comparator first; if the result is 0, falls back to using timestamp desc comparator. */
class TieBreakComparator<T : YearMonthKey>(private val delegate: Comparator<T>) : Comparator<T> {
    /**
     * With ScoreDescComparator as delegate, items from the same year are then ordered by month,
     * highest first.
     */
    override fun compare(o1: T, o2: T): Int {
        val result = delegate.compare(o1, o2)
        return if (result == 0) {
            TimestampDescComparator<T>().compare(o1, o2)
        } else {
            result
        }
    }
}
