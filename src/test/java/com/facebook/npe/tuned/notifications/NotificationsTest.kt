/*
 * Covers the in-app notifications list, push messages handled by TunedFirebaseMessagingService,
 * and push token registration. Pushes are simulated by building a RemoteMessage whose
 * "notification" data field carries JSON and handing it to a service created by Robolectric. The
 * posted system notification's content intent then shows where a tap would lead. List tests seed
 * notifications on the server for a SignedInCouple, open NotificationsActivity, tap a row with
 * tapRow, and check the activity result, the badge and the server's seen flags.
 */
package com.facebook.npe.tuned.notifications

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.challenge2.NotificationInfo
import app.main.viewmodel.MainViewModel
import app.notifications.ui.NotificationsAdapter
import app.push.NotificationHandler
import app.push.TokenListener
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.tapRow
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.fms.TunedFirebaseMessagingService
import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import com.facebook.npe.tuned.main.activity.MainActivity
import com.facebook.npe.tuned.permalink.SinglePostActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Notifications list, incoming push and push token registration (JOBS.md 35–37). */
@RunWith(TunedTestRunner::class)
class NotificationsTest {
    /**
     * Read on every test through the application context, which the runner provides.
     */
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /**
     * The params text is spliced raw between braces, so callers pass quoted pairs: "opa":"1"
     * yields "params":{"opa":"1"}.
     */
    private fun push(params: String, type: String = "POST") =
        receive("""{"unread_count":1,"target_uid":"u","time":1,"type":"$type","message":"Blair posted","params":{$params}}""")

    private fun receive(notificationJson: String) {
        // A fresh service instance is created for every message.
        Robolectric.setupService(TunedFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("tuned").addData("notification", notificationJson).build())
    }

    /** Where tapping the notification that the last push posted leads. */
    private fun postedTarget(): Intent {
        // single() fails unless exactly one notification is posted; cancelAll afterwards keeps
        // that true for the next push.
        val posted = shadowOf(notifications).allNotifications.single()
        return shadowOf(posted.contentIntent).savedIntent.also { notifications.cancelAll() }
    }

    @Test
    fun listShowsSupportedNotificationsAndReturnsTheTappedOne() {
        val couple = SignedInCouple()
        val store = couple.store
        // Two notifications are seeded, yet the list is expected to show one: the entry with
        // action TAKE_SURVEY must be left out, though it still counts toward the badge of 2.
        store.notify(couple.me, couple.partner, "PHOTO_POSTED", "Take a survey", "TAKE_SURVEY", "Go", null, null, null)
        val shown = store.notify(couple.me, couple.partner, "PHOTO_POSTED", "Blair posted a photo", "OPEN_PAST", "View", null, null, null)
        assertEquals(2, store.jewelBadgeCount(couple.me))

        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the notifications", 5000) { list.adapter?.itemCount == 1 }
        // Opening the list is expected to reset the server's badge count to zero.
        waitUntil("the badge cleared") { store.jewelBadgeCount(couple.me) == 0 }

        list.tapRow(activity, 0, R.id.content_layout)
        waitUntil("the notification opened") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The tapped entry comes back in the result extra "notification" as its action string.
        assertEquals("OPEN_PAST", shadowOf(activity).resultIntent.getStringExtra("notification"))
        assertTrue(store.notification(shown.id).is_seen)
    }

    @Test
    fun tappedPostOrListOpensItAndTheBellClears() {
        // badgeCountFlow lives on a companion and outlives a single test, so it is reset before
        // the badge is checked.
        MainViewModel.badgeCountFlow.value = 0
        val couple = SignedInCouple()
        // The partner's photo and list give the two notifications the bell list is expected to
        // hold.
        val photo = couple.store.addPhoto(couple.partner, "beach day")
        val list = couple.store.createList(couple.partner, "Groceries")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = main.findViewById<View>(R.id.badge_count_container)
        waitUntil("the badge") { badge.visibility == View.VISIBLE }

        /** Opens the list from the bell, taps the first notification that [has] and returns what the main screen started. */
        fun tap(has: (NotificationInfo) -> Boolean): Intent {
            main.findViewById<View>(R.id.notifications_button).performClick()
            val request = shadowOf(main).nextStartedActivityForResult
            // A start for result is also recorded as a plain start; draining it here leaves the
            // later peek to see only the target the result opens.
            shadowOf(main).nextStartedActivity // the list itself
            val activity = Robolectric.buildActivity(NotificationsActivity::class.java, request.intent).setup().get()
            val rows = activity.findViewById<RecyclerView>(R.id.recycler_view)
            waitUntil("the notifications", 5000) { rows.adapter?.itemCount == 2 }
            // If no row matches, indexOfFirst gives -1, no view holder exists, and tapRow fails.
            rows.tapRow(activity, (rows.adapter as NotificationsAdapter).currentList.indexOfFirst(has), R.id.content_layout)
            waitUntil("the list closed") { activity.isFinishing }
            // Hands the list's result back to the main screen, which then opens the target.
            shadowOf(main).receiveResult(request.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            waitUntil("the target opened") { shadowOf(main).peekNextStartedActivity() != null }
            return shadowOf(main).nextStartedActivity
        }
        tap { it.post != null }.let {
            assertEquals(SinglePostActivity::class.java.name, it.component!!.className)
            assertEquals(photo.id, it.getStringExtra(SinglePostActivity.POST_ID_KEY))
        }
        tap { it.list != null }.let {
            assertEquals(ListDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(list.id, it.getStringExtra("LIST_ID_ARG_KEY"))
        }
        // Both notifications have been opened, so the bell's badge must hide.
        waitUntil("the badge gone") { badge.visibility == View.GONE }
    }

    @Test
    fun pushIsIgnoredWhenLoggedOut() {
        // No SignedInCouple is created here, so no user is logged in.
        assertFalse(UserScoped.isLoggedIn())
        push(""""opa":"1"""")
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun pushOpensItsTarget() {
        SignedInCouple()
        push(""""opr":"1","j":"n1"""")
        postedTarget().let {
            assertEquals(MainActivity::class.java.name, it.component!!.className)
            // -1 as the default tells a missing extra apart from page 0.
            assertEquals(1, it.getIntExtra(MainActivity.DESIRED_PAGE_INDEX_KEY, -1))
        }
        push(""""opa":"1","j":"n2"""")
        postedTarget().let {
            assertEquals(0, it.getIntExtra(MainActivity.DESIRED_PAGE_INDEX_KEY, -1))
            assertEquals("n2", it.getStringExtra(MainActivity.JEWEL_NOTIF_ID_KEY))
        }
        push(""""of":"1"""")
        assertEquals(2, postedTarget().getIntExtra(MainActivity.DESIRED_PAGE_INDEX_KEY, -1))
        push(""""om":"1"""")
        assertTrue(postedTarget().getBooleanExtra(MainActivity.OPEN_MOOD_KEY, false))
        push(""""p":"post-1"""")
        assertEquals("com.facebook.npe.tuned.permalink.SinglePostActivity", postedTarget().component!!.className)
    }

    @Test
    fun pushWithoutParamsShowsNothing() {
        SignedInCouple()
        // The JSON has no "params" object at all.
        receive("""{"unread_count":1,"target_uid":"u","time":1,"type":"POST","message":"Blair posted"}""")
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun pushesOfTwoTypesKeepTheirOwnTargets() {
        SignedInCouple()
        push(""""opa":"1","j":"n1"""", type = "PHOTO_POSTED")
        push(""""of":"1","j":"n2"""", type = "MOMENT_CREATED")
        // Each notification, tapped, still opens its own tab.
        fun target(type: String) = shadowOf(shadowOf(notifications).getNotification(type, 1001).contentIntent).savedIntent
        assertEquals(0, target("PHOTO_POSTED").getIntExtra(MainActivity.DESIRED_PAGE_INDEX_KEY, -1))
        assertEquals("n1", target("PHOTO_POSTED").getStringExtra(MainActivity.JEWEL_NOTIF_ID_KEY))
        assertEquals(2, target("MOMENT_CREATED").getIntExtra(MainActivity.DESIRED_PAGE_INDEX_KEY, -1))
        assertEquals("n2", target("MOMENT_CREATED").getStringExtra(MainActivity.JEWEL_NOTIF_ID_KEY))
    }

    @Test
    fun newTokenIsRegisteredOnTheServer() {
        val couple = SignedInCouple()
        // A token arriving through onNewToken must be sent to the server for the signed-in user.
        Robolectric.setupService(TunedFirebaseMessagingService::class.java).onNewToken("token-from-fcm")
        waitUntil("the token on the server") { couple.me.pushTokens.contains("token-from-fcm") }

        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener(app))
        // Reads the token that the listener was given, to compare with what the server holds.
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil("the device token on the server") { couple.me.pushTokens.contains(token) }
        // The handler must keep the same token it registered.
        assertEquals(token, NotificationHandler.instance!!.pushToken)
    }
}
