/*
 * Holds at most one feed subscription for the multi post screen and exposes its rows as LiveData
 * that starts as Loading. load builds, registers and starts a FeedLoader whose updater writes
 * state, and onCleared unsubscribes it.
 */
package feed.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.item.FeedRow
import app.feed.repo.FeedFilter
import app.feed.repo.FeedLoader
import app.feed.repo.FeedPostRepository
import app.paging.Resource
import app.userscoped.UserScoped

/**
 * Rows of several posts, for the multi post screen: the listed ids, or every post when none are
 * listed.
 */
public class FeedSummaryViewModel : ViewModel() {
    public val subscriptions: FeedPostRepository = UserScoped.getInstance().feed
    private var disposable: FeedLoader? = null
    public val state: MutableLiveData<Resource<List<FeedRow>>> = MutableLiveData(Resource.Loading)

    fun load(ids: Set<String>) {
        // Further calls are ignored while a loader is held, even with different ids.
        if (disposable != null) return
        // An empty set loads with the ALL filter and no ids; a set such as {"a", "b"} loads those
        // ids with the SINGLE filter.
        val loader = if (ids.isEmpty()) {
            FeedLoader(FeedSummaryViewModel::class.java.simpleName, FeedFilter.ALL, onUiUpdate = FeedSummaryPostsUpdater(this))
        } else {
            FeedLoader(FeedSummaryViewModel::class.java.simpleName, FeedFilter.SINGLE, ids, FeedSummaryResponseUpdater(this))
        }
        disposable = loader
        subscriptions.register(loader)
        subscriptions.load(loader)
    }

    override fun onCleared() {
        disposeSubscription()
    }

    private fun disposeSubscription() {
        disposable?.let { subscriptions.unsubscribe(it) }
        // Clearing the field lets a later load register a new loader.
        disposable = null
    }
}
