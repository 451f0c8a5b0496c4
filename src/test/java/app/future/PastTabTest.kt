/*
 * Robolectric tests for the past tab of the main screen. Each test seeds the server's store
 * through a SignedInCouple, opens the main screen with openMain and waits until the past
 * RecyclerView has an adapter with rows. It then checks either the adapter's current list or a row
 * that has been laid out. In the first two tests the store is filled before the screen opens, so
 * the timeline's first load already holds every seeded item.
 */
package app.future

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.highlights.PastAdapter
import app.highlights.TimelineItem
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.tapRow
import com.facebook.npe.tuned.challenge.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(TunedTestRunner::class)
class PastTabTest {
    /**
     * Each test gets a new couple, and the runner clears the app's statics after every test, so no
     * earlier couple stays logged in.
     */
    private val couple = SignedInCouple()

    /**
     * The cast is unchecked: the recycler must already hold a PastAdapter, which is why every wait
     * tests adapter != null first.
     */
    private fun RecyclerView.rows() = (adapter as PastAdapter).currentList

    @Test
    fun timelineGroupsPastMilestonesAndPostsByYearAndMonth() {
        // The dates are built from the current year Y. The milestones fall in July of Y-1 and in
        // January and March of Y-2, and one more falls 20 days ahead and must not appear.
        val thisYear = LocalDate.now().year
        couple.store.createMilestone(couple.me, "Moved in", LocalDateTime.of(thisYear - 1, 7, 4, 12, 0).serverDate(), null, "HOUSE")
        couple.store.createMilestone(couple.me, "First date", LocalDateTime.of(thisYear - 2, 3, 10, 12, 0).serverDate(), "YEARLY", "HEART")
        couple.store.createMilestone(couple.me, "Met", LocalDateTime.of(thisYear - 2, 1, 15, 12, 0).serverDate(), null, "STAR")
        couple.store.createMilestone(couple.me, "Next trip", LocalDateTime.now().plusDays(20).serverDate(), null, "SUITCASE")
        // The note is the one post counted in this month's row below. couple.posts() then passes
        // it to the Summer highlight.
        couple.store.addNote(couple.me, "Hello")
        val space = couple.store.spaceOf(couple.me)
        // Only the highlight marked USER_CREATED is expected in the highlights row. Suggested
        // keeps its default type and has no posts.
        couple.store.addHighlight(space, "Summer", couple.posts()).highlight_type = "USER_CREATED"
        couple.store.addHighlight(space, "Suggested", emptyList())

        val main = openMain(0)
        val past = main.findViewById<RecyclerView>(R.id.past_recycler_view)
        // The wait is for a year header rather than for any row, so the list is checked only once
        // the milestones of earlier years have arrived.
        waitUntil("the timeline") { past.adapter != null && past.rows().any { it is TimelineItem.TimelineYear } }

        val rows = past.rows()
        // The first three rows come before the dated rows, which drop(3) skips, and index 1 holds
        // the highlights.
        assertEquals(listOf("Summer"), (rows[1] as TimelineItem.Highlights).highlights.map { it.title })
        // This year's month comes first without a year header; earlier years follow, newest first,
        // and inside a year the months run oldest first. Future milestones are left out.
        assertEquals(
            listOf("Month_${thisYear}_${LocalDate.now().month}", "Year_${thisYear - 1}", "Month_${thisYear - 1}_JULY",
                "Year_${thisYear - 2}", "Month_${thisYear - 2}_JANUARY", "Month_${thisYear - 2}_MARCH"),
            rows.drop(3).map { it.label }
        )
        // The last row is March of Y-2, and it holds only First date even though that milestone
        // repeats yearly.
        assertEquals(listOf("First date"), (rows.last() as TimelineItem.TimelineMonth).month.milestones.map { it.momentName })
        // rows[3] is the current month, and its one post is the note.
        assertEquals(1, (rows[3] as TimelineItem.TimelineMonth).month.posts.size)
    }

    /**
     * A highlight whose video is null is still listed, but tapping its right side must start no
     * activity.
     */
    @Test
    fun highlightWithoutAVideoOpensNothing() {
        // A highlight the server sends without its video.
        couple.store.addHighlight(couple.store.spaceOf(couple.me), "Summer", couple.posts()).apply {
            highlight_type = "USER_CREATED"
            highlight_video = null
        }
        val main = openMain(0)
        val past = main.findViewById<RecyclerView>(R.id.past_recycler_view)
        // The row is laid out on each poll, because findViewHolderForAdapterPosition returns only
        // holders bound in a layout pass.
        waitUntil("the highlight") {
            layOut(main)
            past.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.right_layout) != null
        }
        past.tapRow(main, 1, R.id.right_layout)
        // nextStartedActivity is null when nothing has been started, so the tap opened nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun emptyTimelineShowsTheEmptyState() {
        val main = openMain(0)
        val past = main.findViewById<RecyclerView>(R.id.past_recycler_view)
        // With nothing seeded, the loaded list still has more than three rows: the fixed leading
        // rows and the empty state last.
        waitUntil("the timeline") { past.adapter != null && past.rows().size > 3 }

        assertEquals(TimelineItem.TimelineEmptyState::class, past.rows().last()::class)
        // The layout pass makes sure the view holder for the last row exists before it is read.
        layOut(main)
        val empty = past.findViewHolderForAdapterPosition(past.rows().size - 1)!!.itemView
        // A matched couple is not waiting for a partner.
        assertEquals(View.GONE, empty.findViewById<View>(R.id.waiting_for_partner).visibility)
    }
}
