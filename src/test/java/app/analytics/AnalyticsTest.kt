/*
 * Tests that recorded analytics events reach the test server's store in batches, and that
 * returning to the foreground reloads the feed. Each test records events or lifecycle changes,
 * then polls the store with waitUntil until the rows appear. Event names carry a nanoTime suffix
 * so rows from other tests never match.
 */
package app.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.dispatch.AnalyticsDispatcher
import app.feed.repo.FeedLoader
import app.userscoped.UserScoped
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.app.TunedApplication
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Analytics batches and the foreground refresh (JOBS.md 50, 51). */
@RunWith(TunedTestRunner::class)
class AnalyticsTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val store = TunedTestRunner.SERVER.store()

    /**
     * Returns every stored row whose event field equals the name; rows are maps, so batch, user_id
     * and extras are read by key.
     */
    private fun logged(event: String) = store.analyticsEvents().filter { it["event"] == event }

    @Test
    fun eventsOfOneSecondGoInOneBatch() {
        val couple = SignedInCouple()
        val one = "test_batch_one_${System.nanoTime()}"
        val two = "test_batch_two_${System.nanoTime()}"
        AnalyticsDispatcher.recordEvent(one)
        AnalyticsDispatcher.recordEvent(two, mapOf("k" to "v"))
        waitUntil("both events logged") { logged(one).size == 1 && logged(two).size == 1 }
        // Equal batch values show that the two events were sent together.
        assertEquals(logged(one).single()["batch"], logged(two).single()["batch"])
        assertEquals(couple.me.id, logged(one).single()["user_id"])
        assertEquals(mapOf("k" to "v"), logged(two).single()["extras"])
    }

    @Test
    fun twoUsersGoInTwoBatches() {
        val first = SignedInCouple()
        val event = "test_two_users_${System.nanoTime()}"
        AnalyticsDispatcher.recordEvent(event)
        // A second couple is created between the two records, so each event carries a different
        // user and the two must land in separate batches.
        val second = SignedInCouple()
        AnalyticsDispatcher.recordEvent(event)
        waitUntil("both events logged") { logged(event).size == 2 }
        // Two rows with distinct batch values give a set of size 2.
        assertEquals(2, logged(event).map { it["batch"] }.toSet().size)
        assertEquals(setOf(first.me.id, second.me.id), logged(event).map { it["user_id"] }.toSet())
    }

    @Test
    fun comingBackToTheForegroundReloadsTheFeed() {
        val couple = SignedInCouple()
        var postIds = emptyList<String>()
        UserScoped.getInstance().feed.register(FeedLoader("foreground-test", onUiUpdate = { posts, _, _, _, _ -> postIds = posts.map { it.postId } }))
        val listener = TunedApplication.AppLifecycleListener()
        // The partner posts while the app is backgrounded, so the new post can reach postIds only
        // through the reload on foreground.
        listener.onMoveToBackground()
        val post = couple.store.addNote(couple.partner, "While you were away")
        listener.onMoveToForeground()

        waitUntil("the partner's new post") { post.id in postIds }
        waitUntil("foreground and background logged") {
            logged("app_backgrounded").any { it["user_id"] == couple.me.id } && logged("app_foregrounded").any { it["user_id"] == couple.me.id }
        }
    }
}
