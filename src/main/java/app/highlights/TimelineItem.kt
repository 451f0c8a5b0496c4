/*
 * Models the rows of the highlights timeline as a sealed hierarchy, each row carrying a label
 * string built from its content. ItemKind lists six kinds alongside the six row classes.
 */
package app.highlights

import app.challenge2.HighlightData
import app.graphql.input.AccountStatus

sealed class TimelineItem {
    abstract val label: String

    data class TimelineYear(val year: Int) : TimelineItem() {
        override val label = "Year_$year"
    }

    /**
     * TimelineHeader and HighlightHeader build labels identically, so equal text gives both types
     * the same label.
     */
    data class TimelineHeader(val text: String) : TimelineItem() {
        override val label = "Header_$text"
    }

    data class HighlightHeader(val text: String) : TimelineItem() {
        override val label = "Header_$text"
    }

    data class Highlights(val highlights: List<HighlightData>) : TimelineItem() {
        override val label = "Highlights"
    }

    data class TimelineMonth(val month: TimelineMonthData) : TimelineItem() {
        override val label = "Month_${month.year}_${month.month}"
    }

    data class TimelineEmptyState(val accountStatus: AccountStatus) : TimelineItem() {
        override val label = "EmptyState"
    }

    enum class ItemKind {
        HighlightsHeader,
        TimelineHeader,
        Highlights,
        TimelineYear,
        TimelineMonth,
        TimelineEmptyState
    }
}
