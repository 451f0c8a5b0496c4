/*
 * Tests milestones from the past tab. It adds one through the form and date picker, finds it in
 * the timeline, opens its screen, attaches a photo post through the memories picker and deletes
 * it. A second test taps delete twice in a row. Each screen is started by replaying the previous
 * activity's next started intent through Robolectric. Each step polls the shared store and the
 * past adapter's rows until the change shows.
 */
package app.future

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.highlights.PastAdapter
import app.highlights.TimelineItem
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.tapRow
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.challenge.withoutCrash
import com.facebook.npe.tuned.milestone.AddMilestoneActivity
import com.facebook.npe.tuned.milestone.SelectMemoriesActivity
import com.facebook.npe.tuned.milestone.ViewMilestoneActivity
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(TunedTestRunner::class)
class MilestoneTest {
    private val couple = SignedInCouple()

    private fun RecyclerView.rows() = (adapter as PastAdapter).currentList

    /**
     * Lays out first so the view is measured and attached before the click, then idles to run
     * whatever the click posted.
     */
    private fun click(activity: Activity, id: Int) {
        layOut(activity)
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun addedMilestoneIsViewedGivenMemoriesAndDeleted() {
        val photo = couple.store.addPhoto(couple.me, "Beach")
        val main = openMain(0)
        val past = main.findViewById<RecyclerView>(R.id.past_recycler_view)
        // More than three rows must exist before the header row at position 2 is clicked.
        waitUntil("the timeline") { past.adapter != null && past.rows().size > 3 }

        // Add: the timeline header's add button opens the form; the date comes from the picker.
        past.clickIn(main, 2, R.id.add_button)
        val add = Robolectric.buildActivity(AddMilestoneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        add.findViewById<EditText>(R.id.milestone_title).setText("First trip")
        // Sets the form's date to 12 June 2021 at midnight UTC, in epoch milliseconds, before the
        // picker is opened and confirmed.
        add.selectedDate = LocalDate.of(2021, 6, 12).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        click(add, R.id.milestone_date)
        val picker = add.supportFragmentManager.findFragmentByTag("MilestoneDatePickerDialogFragment") as MaterialDatePicker<*>
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        ShadowLooper.idleMainLooper()
        // A date in 2021 lies in the past, so the distance text ends with "years ago".
        assertTrue(add.findViewById<TextView>(R.id.milestone_date_distance).text.endsWith("years ago"))
        click(add, R.id.header_end_button)
        // Saving finishes the form at once. The server write is awaited separately below.
        assertTrue(add.isFinishing)
        waitUntil("the milestone on the server") { couple.store.milestones(couple.me.spaceId).any { it.moment_name == "First trip" } }
        // single() assumes the new milestone is the only one in the space.
        val serverId = couple.store.milestones(couple.me.spaceId).single().id

        // It shows in the past tab under 2021; its View link opens it.
        waitUntil("the milestone in the timeline") {
            past.rows().any { it is TimelineItem.TimelineMonth && it.month.milestones.any { m -> m.id == serverId } }
        }
        // The 2021 month row carries the View button for the milestone.
        val monthRow = past.rows().indexOfFirst { it is TimelineItem.TimelineMonth && it.month.year == 2021 }
        past.clickIn(main, monthRow, R.id.milestone_view_button)
        val view = Robolectric.buildActivity(ViewMilestoneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil("the milestone's screen") { view.findViewById<TextView>(R.id.milestone_name).text.toString() == "First trip" }
        // The date is shown as abbreviated month, day and year.
        assertEquals("Jun 12, 2021", view.findViewById<TextView>(R.id.milestone_date).text.toString())

        // Attach the photo post through the memories picker.
        click(view, R.id.add_moments)
        val select = Robolectric.buildActivity(SelectMemoriesActivity::class.java, shadowOf(view).nextStartedActivity).setup().get()
        val memories = select.findViewById<RecyclerView>(R.id.memories)
        // Exactly one candidate is expected: the seeded photo post.
        waitUntil("the photo to pick") { (memories.adapter?.itemCount ?: 0) == 1 }
        memories.tapRow(select, 0)
        click(select, R.id.header_end_button)
        // The attachment is confirmed by reading the milestone id back from the post in the store.
        waitUntil("the memory attached") { couple.store.post(photo.id).milestoneId == serverId }

        // Delete it from its screen.
        click(view, R.id.header_end_button)
        // Polls for both outcomes: the milestone gone from the store and the screen finishing.
        waitUntil("the milestone deleted") { couple.store.milestone(serverId) == null && view.isFinishing }
    }

    @Test
    fun deleteTappedTwiceQuicklyDeletesTheMilestone() {
        val milestone = couple.store.createMilestone(couple.me, "First trip", LocalDate.of(2021, 6, 12).atTime(12, 0).serverDate(), null, null)
        val main = openMain(0)
        val past = main.findViewById<RecyclerView>(R.id.past_recycler_view)
        waitUntil("the milestone in the timeline") {
            past.adapter != null && past.rows().any { it is TimelineItem.TimelineMonth && it.month.milestones.any { m -> m.id == milestone.id } }
        }
        // Clicks the View button in the 2021 month row, found by its year rather than a fixed
        // position.
        past.clickIn(main, past.rows().indexOfFirst { it is TimelineItem.TimelineMonth && it.month.year == 2021 }, R.id.milestone_view_button)
        val view = Robolectric.buildActivity(ViewMilestoneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil("the milestone's screen") { view.findViewById<TextView>(R.id.milestone_name).text.toString() == "First trip" }

        // Delete tapped twice before the first delete has run.
        layOut(view)
        withoutCrash {
            view.findViewById<View>(R.id.header_end_button).performClick()
            view.findViewById<View>(R.id.header_end_button).performClick()
            // Whatever the second click does, the milestone must end up deleted and the screen
            // finishing.
            waitUntil("the milestone deleted") { couple.store.milestone(milestone.id) == null && view.isFinishing }
        }
    }
}
