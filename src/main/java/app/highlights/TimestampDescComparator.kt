/*
 * Orders keys by month, larger month values first, via swapped arguments.
 */
package app.highlights

class TimestampDescComparator<T : YearMonthKey> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(o2.month, o1.month)
}
