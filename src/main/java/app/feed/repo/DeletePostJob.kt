/*
 * Deletes a post locally by logging an analytics event, removing it from the cache and notifying
 * listeners.
 */
package app.feed.repo

import app.analytics.dispatch.AnalyticsDispatcher
import app.lifecycle.AppLifecycle

/**
 * Delete a post.
 */
internal class DeletePostJob(
    private val repo: FeedPostRepository,
    private val postId: String
) {
    suspend operator fun invoke() {
        AnalyticsDispatcher.recordEvent("feed_post_delete_post")

        repo.cache.remove(postId)
        // Runs after the removal, so listeners reading the cache see the post already gone.
        repo.notifyListeners(postId)
    }
}
