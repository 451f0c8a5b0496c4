/*
 * Drives the present tab's horizontal row of prompt cards with synthetic touches. Each test finds
 * the prompts row's inner RecyclerView and waits for its adapter to fill. It then either taps a
 * card's centre and reads the next started activity, or drags across a card and checks that the
 * cards scrolled while the tab pager stayed put. touch and centre turn a view's window position
 * into MotionEvents sent through the decor view, so the whole touch path is exercised and not just
 * click listeners.
 */
package app.feed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.feed.item.FeedRow
import app.graphql.input.AppAction
import app.graphql.query.TunedFeedQuery
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.ChallengeActivity
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.greeting.GreetingCardActivity
import com.facebook.npe.tuned.main.activity.MainActivity
import com.facebook.npe.tuned.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(TunedTestRunner::class)
class PromptCardsTest {
    private val couple = SignedInCouple()

    /** A finger on the screen: down at [x],[y], moving by [dx] in steps, then up. */
    private fun MainActivity.touch(x: Float, y: Float, dx: Float = 0f) {
        val root = window.decorView
        // All events share this down time. The moves are 16 ms apart and the up comes at +200 ms.
        // For dx = -300, each of the ten moves shifts x by -30, reaching x - 300 at step 10 and at
        // the up.
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        if (dx != 0f) for (i in 1..10) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + dx, y, 0))
        // Lays out after the gesture so that scrolls and clicks it caused are visible to the
        // assertions.
        layOut(this)
    }

    private fun View.centre(): FloatArray {
        // Window coordinates match the decor view that receives the events.
        val at = IntArray(2).also { getLocationInWindow(it) }
        return floatArrayOf(at[0] + width / 2f, at[1] + height / 2f)
    }

    @Test
    fun eachCardStartsItsAction() {
        val main = openPresent()
        val cards = main.rowView { it is FeedRow.PromptsRow }.findViewById<RecyclerView>(R.id.main_component)
        waitUntil("the prompt cards") { (cards.adapter?.itemCount ?: 0) > 0 }
        // The card order comes from the adapter's current list, so each tap finds its card by
        // action and not by a fixed position.
        val actions = (cards.adapter as ListAdapter<*, *>).currentList.map { (it as TunedFeedQuery.Prompt_card).cta }

        fun tap(action: AppAction): String? {
            val index = actions.indexOf(action)
            // Scrolling first makes sure the card is bound, so findViewHolderForAdapterPosition
            // returns a holder.
            cards.scrollToPosition(index)
            layOut(main)
            val (x, y) = cards.findViewHolderForAdapterPosition(index)!!.itemView.centre()
            main.touch(x, y)
            // nextStartedActivity takes the started intent off the queue, so each tap sees only
            // its own launch.
            return shadowOf(main).nextStartedActivity?.component?.className
        }
        assertEquals(ChallengeActivity::class.java.name, tap(AppAction.CHALLENGE))
        assertEquals(GreetingCardActivity::class.java.name, tap(AppAction.GREETING_CARD))
        assertEquals(SettingsActivity::class.java.name, tap(AppAction.SETTINGS))
    }

    @Test
    fun draggingTheCardsScrollsThemAndKeepsTheTab() {
        val main = openPresent()
        val cards = main.rowView { it is FeedRow.PromptsRow }.findViewById<RecyclerView>(R.id.main_component)
        // More than three cards leaves room for the row to scroll after the drag.
        waitUntil("the prompt cards") { (cards.adapter?.itemCount ?: 0) > 3 }
        layOut(main)
        val (x, y) = cards.findViewHolderForAdapterPosition(1)!!.itemView.centre()
        // A leftward drag of 60% of the row's width. The tab pager must stay on item 1 while the
        // cards take the scroll.
        main.touch(x, y, dx = -cards.width * 0.6f)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.main_activity_viewpager).currentItem)
        assertTrue(cards.computeHorizontalScrollOffset() > 0)
    }
}
