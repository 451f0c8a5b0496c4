/*
 * Year-month key that orders by year and then month, used to group and sort timeline entries.
 */
package app.highlights

import java.time.Month

data class YearMonthKey(
    val year: Int,
    val month: Month
) : Comparable<YearMonthKey> {

    override fun compareTo(other: YearMonthKey): Int = compareValuesBy(this, other, { it.year }, { it.month })

}
