/*
 * Refreshes the session's feed when the app comes to the foreground. UserScoped registers it and
 * removes it when login replaces the session or logout ends it.
 */
package app.userscoped

import app.feed.repo.FeedPostRepository
import app.lifecycle.AppLifecycle
import app.paging.Edge
import timber.log.Timber

class UserScopedAppStateListener(private val userScoped: UserScoped) :
    AppLifecycle.Listener {
    override fun onForeground() {
        val feed = userScoped.feed
        Timber.d("app foregrounded, refreshing feed")
        feed.loadPage(Edge.HEAD, FeedPostRepository.PAGE_SIZE)
        feed.refresh()
    }

    override fun onBackground() {
        // Only reads feed, which builds the lazy repository if it does not exist yet.
        userScoped.feed
    }
}
