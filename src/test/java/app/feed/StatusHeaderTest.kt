/*
 * Checks the present tab's status row in three cases. The first shows both partners' moods and the
 * partner's details. The second shows the invite note that links to settings for a user without a
 * partner. The third checks the partner picture's click behaviour after the partner leaves. Each
 * test seeds the shared store, opens the present tab and polls the status row's views, and finds
 * the row again whenever a refresh may rebind it.
 */
package app.feed

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feed.item.FeedRow
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.pullToRefresh
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(TunedTestRunner::class)
class StatusHeaderTest {

    @Test
    fun showsBothMoodsAndThePartnersDetails() {
        val couple = SignedInCouple()
        couple.store.addMood(couple.me, "#FF8800", "Excited")
        couple.store.addMood(couple.partner, "#3366FF", "Sleepy")
        val main = openPresent()
        val status = main.rowView { it is FeedRow.StatusRow }
        // Polls on the partner's mood because the data arrives asynchronously. The other fields
        // are then read directly.
        waitUntil("the partner's mood") { status.text(R.id.partner_mood).toString() == "Sleepy" }
        assertEquals("Excited", status.text(R.id.self_mood).toString())
        assertEquals("Blair:", status.text(R.id.partner_name).toString())
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.partner_details).visibility)
    }

    @Test
    fun partnerNotYetJoinedShowsTheInviteLinkToSettings() {
        val store = SignedInCouple().store
        // The clock's remainder mod 10000, zero-padded to four digits by %04d, varies the new
        // user's phone numbers between runs.
        val n = System.nanoTime() % 10000
        val alone = store.createUser("+1650777%04d".format(n), "Sky")
        store.signUp(alone, "Sky", "NEUTRAL", "+1415777%04d".format(n))
        // Logging in as the lone user replaces the couple's session, so the main screen loads an
        // account that has no partner.
        UserScoped.login(store.issueToken(alone), alone.id, RuntimeEnvironment.getApplication())

        val main = openPresent()
        val status = main.rowView { it is FeedRow.StatusRow }
        waitUntil("the waiting note") { status.findViewById<View>(R.id.waiting_for_partner).visibility == View.VISIBLE }
        val invite = status.findViewById<TextView>(R.id.manage_partners_invite_text)
        (invite.text as Spanned).getSpans(0, invite.text.length, ClickableSpan::class.java).single().onClick(invite)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun partnerPictureOpensNothingOnceUnmatched() {
        val couple = SignedInCouple()
        couple.partner.pictureHandle = "blair-picture"
        val main = openPresent()
        // A lambda rather than a value, because after the refresh the status row may be bound to a
        // different view.
        val status = { main.rowView { it is FeedRow.StatusRow } }
        waitUntil("the partner's picture") { status().findViewById<View>(R.id.status_partner_profile_image).hasOnClickListeners() }

        // The partner sets a mood and leaves; the user pulls to refresh.
        couple.store.addMood(couple.partner, "#3366FF", "Sleepy")
        // Adding the mood before leaving lets the refreshed status carry a visible change to wait
        // for.
        couple.store.leave(couple.partner, "END_RELATIONSHIP", null)
        pullToRefresh(main.presentList().parent as SwipeRefreshLayout)
        // The main screen itself sends an unmatched account to settings.
        waitUntil("settings") { shadowOf(main).nextStartedActivity?.component?.className == SettingsActivity::class.java.name }
        // The mood check confirms that the row was rebuilt from refreshed data before the picture
        // is clicked.
        waitUntil("the refreshed status") { status().text(R.id.partner_mood).toString() == "Sleepy" }
        status().findViewById<View>(R.id.status_partner_profile_image).performClick()
        // A null result means the picture's click started no activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
