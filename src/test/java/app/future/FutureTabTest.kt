/*
 * Tests the future tab's feed. It covers upcoming milestones, the lists carousel and pull to
 * refresh, card reuse while the carousel scrolls, the milestone dialog's countdown and its return
 * after recreation, and teardown after logout. Data is seeded in the shared store with dates from
 * serverDate, and the tab is opened at page 2. Assertions read the NortaTecAdapter's current list
 * through the rows, carousel and upcoming helpers, then check bound views after a layout pass.
 */
package app.future

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.content.Intent
import app.future.feed.adapter.FutureMilestoneDialogFragment
import app.future.feed.adapter.MilestoneListItem
import app.future.feed.adapter.NortaTecAdapter
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.pullToRefresh
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.main.activity.MainActivity
import app.userscoped.UserScoped
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(TunedTestRunner::class)
class FutureTabTest {
    private val couple = SignedInCouple()

    private fun RecyclerView.rows() = (adapter as NortaTecAdapter).currentList

    private fun carousel(feed: RecyclerView) =
        feed.rows().filterIsInstance<MilestoneListItem.NortaTecListsCarousel>().single().lists

    private fun upcoming(feed: RecyclerView) =
        feed.rows().filterIsInstance<MilestoneListItem.MileStone>().filter { !it.isPlaceholder }

    @Test
    fun futureTabShowsUpcomingMilestonesAndListsAndRefreshes() {
        val weekend = couple.store.createList(couple.me, "Weekend")
        // Inserts one item through the same update operation shape the list screen sends.
        couple.store.updateList(couple.me, weekend.id, "INSERT_LIST_ITEM", mapOf("insert_operation_params" to mapOf("client_uuid" to "u1", "text" to "Hike")))
        // One milestone twelve days ahead at noon and one thirty days back, so the upcoming filter
        // has something to exclude.
        couple.store.createMilestone(couple.me, "Anniversary", LocalDate.now().plusDays(12).atTime(12, 0).serverDate(), null, "HEART")
        couple.store.createMilestone(couple.me, "Long ago", LocalDateTime.now().minusDays(30).serverDate(), null, "STAR")

        val main = openMain(2)
        val feed = main.findViewById<RecyclerView>(R.id.nortatec_list)
        waitUntil("milestones and lists") {
            feed.adapter != null && upcoming(feed).isNotEmpty() && carousel(feed).firstOrNull()?.title == "Weekend"
        }
        // Only upcoming milestones are listed; the row counts the days down in two slots.
        assertEquals(listOf("Anniversary"), upcoming(feed).map { it.name })
        assertEquals(listOf("Hike"), carousel(feed).single().items)
        layOut(main)
        // Position 1 is read as the first milestone row, after the row at position 0.
        val row = feed.findViewHolderForAdapterPosition(1)!!.itemView
        // The day count is split over two single-digit slots, so 12 appears as "1" and "2" and
        // joins to "12".
        assertEquals("12", row.findViewById<TextView>(R.id.milestone_day_first_slot).text.toString() +
            row.findViewById<TextView>(R.id.milestone_day_second_slot).text)

        // A list made elsewhere shows up after a pull to refresh (FetchNortaTecWorker).
        couple.store.createList(couple.me, "Gifts")
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh_container)
        pullToRefresh(swipe)
        // Also waits for isRefreshing to clear, so the refresh indicator does not stay on after
        // the data lands.
        waitUntil("the refreshed carousel") { carousel(feed).map { it.title }.toSet() == setOf("Weekend", "Gifts") && !swipe.isRefreshing }
    }

    @Test
    fun scrolledCarouselCardsShowOnlyTheirOwnEntries() {
        // The first list has three entries, the others one; scrolling reuses the first card for a later list.
        for (n in 1..12) {
            val list = couple.store.createList(couple.me, "List $n")
            // Each entry's text doubles as its client uuid, which keeps the uuids distinct within
            // each list.
            for (entry in if (n == 1) listOf("Hike", "Picnic", "Movie") else listOf("Entry $n")) {
                couple.store.updateList(couple.me, list.id, "INSERT_LIST_ITEM", mapOf("insert_operation_params" to mapOf("client_uuid" to entry, "text" to entry)))
            }
        }
        val main = openMain(2)
        val feed = main.findViewById<RecyclerView>(R.id.nortatec_list)
        // All 12 lists must be in the carousel before scrolling starts.
        waitUntil("the lists") { feed.adapter != null && carousel(feed).size == 12 }
        layOut(main)
        val cards = feed.findViewById<RecyclerView>(R.id.lists_rv)
        do {
            // Scrolls 100 px at a time so that cards are recycled and rebound along the way.
            cards.scrollBy(100, 0)
            layOut(main)
            for (card in (0 until cards.childCount).map { cards.getChildAt(it) }) {
                // Each card has three item slots, and a hidden or empty slot counts as not shown.
                // A card reused from the three-entry list must therefore have cleared its second
                // and third slots.
                val shown = listOf(R.id.list_item_1, R.id.list_item_2, R.id.list_item_3).map { card.findViewById<TextView>(it) }
                    .filter { it.visibility == View.VISIBLE && it.text.isNotEmpty() }.map { it.text.toString() }
                // Compares against the list at the card's adapter position, so entries left over
                // from an earlier binding fail the check.
                assertEquals(carousel(feed)[cards.getChildAdapterPosition(card)].items, shown)
            }
        } while (cards.canScrollHorizontally(1))
    }

    @Test
    fun milestoneDialogCountsMonthsDaysAndHours() {
        // Two months, five days and three and a half hours ahead. The extra 30 minutes keeps the
        // hour count at 3 while seconds pass during the test.
        couple.store.createMilestone(couple.me, "Concert", LocalDateTime.now().plusMonths(2).plusDays(5).plusHours(3).plusMinutes(30).serverDate(), null, "STAR")
        val main = openMain(2)
        val feed = main.findViewById<RecyclerView>(R.id.nortatec_list)
        waitUntil("the milestone") { feed.adapter != null && upcoming(feed).isNotEmpty() }
        feed.clickIn(main, 1, R.id.view_milestone)

        val dialog = main.supportFragmentManager.fragments.filterIsInstance<FutureMilestoneDialogFragment>().single()
        val slots = listOf(
            R.id.milestone_month_first_slot, R.id.milestone_month_second_slot,
            R.id.milestone_day_first_slot, R.id.milestone_day_second_slot,
            R.id.milestone_hour_first_slot, R.id.milestone_hour_second_slot
        )
        waitUntil("the countdown") { dialog.binding?.milestoneName?.text.toString() == "Concert" }
        // The six slots hold two digits each for months, days and hours, so 2, 5 and 3 read
        // "020503".
        assertEquals("020503", slots.joinToString("") { dialog.binding!!.root.findViewById<TextView>(it).text })
    }

    @Test
    fun milestoneDialogShowsItsMilestoneAgainAfterARotation() {
        couple.store.createMilestone(couple.me, "Concert", LocalDateTime.now().plusMonths(2).serverDate(), null, "STAR")
        // Built by hand instead of with openMain so that the controller is kept for recreate.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.DESIRED_PAGE_INDEX_KEY, 2)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        layOut(controller.get())
        val feed = controller.get().findViewById<RecyclerView>(R.id.nortatec_list)
        waitUntil("the milestone") { feed.adapter != null && upcoming(feed).isNotEmpty() }
        feed.clickIn(controller.get(), 1, R.id.view_milestone)

        // recreate rebuilds the activity, so the dialog fragment found afterwards is the restored
        // one and must show its milestone again.
        controller.recreate()
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<FutureMilestoneDialogFragment>().single()
        waitUntil("the restored dialog") { dialog.binding?.milestoneName?.text.toString() == "Concert" }
    }

    @Test
    fun loggingOutAfterTheFutureTabClosesTheMainScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.DESIRED_PAGE_INDEX_KEY, 2)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitUntil("the future tab") { main.get().findViewById<RecyclerView>(R.id.nortatec_list)?.adapter != null }
        // Logs out while the screen is still alive. No assertion follows: the test passes if
        // pause, stop and destroy finish without throwing.
        UserScoped.logout()
        // The session is gone when the screen goes: its tabs' view models are cleared without it.
        main.pause().stop().destroy()
    }
}
