/*
 * Checks how the main screen opens: three tabs with present selected by default, a tab or the mood
 * dialog chosen by launch extras, the notification badge, and the redirect to settings for an
 * account whose partner has left. Each test sets up store state through couple before starting the
 * activity.
 */
package app.feed

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.main.activity.MainActivity
import app.main.viewmodel.MainViewModel
import com.facebook.npe.tuned.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(TunedTestRunner::class)
class MainScreenTest {
    private val couple = SignedInCouple()

    @Test
    fun opensOnThePresentTabOfThree() {
        // Launched without extras, so the default tab applies.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.main_activity_viewpager)
        assertEquals(3, pager.adapter!!.itemCount)
        // Index 1 is the present tab; 0 is past and 2 is future.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun launchActionsPickTheTabOrOpenTheMood() {
        assertEquals(0, openMainOn(0).findViewById<ViewPager2>(R.id.main_activity_viewpager).currentItem)
        assertEquals(2, openMainOn(2).findViewById<ViewPager2>(R.id.main_activity_viewpager).currentItem)

        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.OPEN_MOOD_KEY, true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The mood extra adds a fragment under the tag set_mood_from_push_notif.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("set_mood_from_push_notif"))
    }

    @Test
    fun badgeCountsUnseenNotificationsAndSeenTimeIsSent() {
        // badgeCountFlow is reached through the class, so it outlives a test and is reset to 0
        // first.
        MainViewModel.badgeCountFlow.value = 0
        // One unseen notification from the partner to me, so the badge must read 1.
        couple.store.notify(couple.me, couple.partner, "NOTE_POSTED", "Blair shared a note", "VIEW", "View", null, null, null)
        val main = openMainOn(1)
        waitUntil("the badge") { main.findViewById<View>(R.id.badge_count_container).visibility == View.VISIBLE }
        assertEquals("1", main.findViewById<TextView>(R.id.badge_count_text).text.toString())
        // Opening the screen also sends my last seen time to the server.
        waitUntil("the last seen time") { couple.me.last_seen_time != null }
    }

    @Test
    fun unmatchedAccountIsSentToSettings() {
        // The partner ends the relationship, which leaves me unmatched.
        couple.store.leave(couple.partner, "END_RELATIONSHIP", null)
        val main = openMainOn(1)
        // Started activities are polled because the redirect happens after an asynchronous check.
        waitUntil("settings") {
            shadowOf(main).nextStartedActivity?.component?.className == SettingsActivity::class.java.name
        }
    }
}
