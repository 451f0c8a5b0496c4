package app.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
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

    private fun logged(event: String) = store.analyticsEvents().filter { it["event"] == event }

    private fun batches(): Int =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("analytics_worker_unique_id").get().size

    @Test
    fun eventsOfOneSecondGoInOneBatch() {
        val couple = SignedInCouple()
        val before = batches()
        AnalyticsDispatcher.recordEvent("test_batch_one")
        AnalyticsDispatcher.recordEvent("test_batch_two", mapOf("k" to "v"))
        waitUntil("both events logged") { logged("test_batch_one").size == 1 && logged("test_batch_two").size == 1 }
        assertEquals(before + 1, batches())
        assertEquals(couple.me.id, logged("test_batch_one").single()["user_id"])
        assertEquals(mapOf("k" to "v"), logged("test_batch_two").single()["extras"])
    }

    @Test
    fun twoUsersGoInTwoBatches() {
        val first = SignedInCouple()
        val before = batches()
        AnalyticsDispatcher.recordEvent("test_two_users")
        val second = SignedInCouple()
        AnalyticsDispatcher.recordEvent("test_two_users")
        waitUntil("both events logged") { logged("test_two_users").size == 2 }
        assertEquals(before + 2, batches())
        assertEquals(setOf(first.me.id, second.me.id), logged("test_two_users").map { it["user_id"] }.toSet())
    }

    @Test
    fun comingBackToTheForegroundReloadsTheFeed() {
        val couple = SignedInCouple()
        var postIds = emptyList<String>()
        UserScoped.getInstance().feed.register(FeedLoader("foreground-test", onUiUpdate = { posts, _, _, _, _ -> postIds = posts.map { it.postId } }))
        val listener = TunedApplication.AppLifecycleListener()
        listener.onMoveToBackground()
        val post = couple.store.addNote(couple.partner, "While you were away")
        listener.onMoveToForeground()

        waitUntil("the partner's new post") { post.id in postIds }
        waitUntil("foreground and background logged") {
            logged("app_backgrounded").any { it["user_id"] == couple.me.id } && logged("app_foregrounded").any { it["user_id"] == couple.me.id }
        }
    }
}
