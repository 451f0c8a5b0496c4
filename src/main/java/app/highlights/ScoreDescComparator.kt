/*
 * Orders keys by year, larger years first, via swapped arguments.
 */
package app.highlights

class ScoreDescComparator<T : YearMonthKey> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(o2.year, o1.year)
}
