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
 * Rows of one post or lookback, for the single post screen.
 */
public class FeedSessionViewModel : ViewModel() {
    public val subscriptions: FeedPostRepository = UserScoped.getInstance().feed
    private var disposable: FeedLoader? = null
    public val state: MutableLiveData<Resource<List<FeedRow>>> = MutableLiveData(Resource.Loading)

    /**
     * Registers once for the id and loads it when the store doesn't hold it yet.
     */
    fun load(id: String) {
        if (disposable != null) return
        val loader = FeedLoader(
            name = FeedSessionViewModel::class.java.simpleName,
            filter = FeedFilter.SINGLE,
            ids = setOf(id),
            onUiUpdate = FeedItemsUpdater(this)
        )
        disposable = loader
        subscriptions.register(loader)
        subscriptions.load(loader)
    }

    /**
     * Unsubscribes only if a subscription was stored; nothing is released otherwise.
     */
    override fun onCleared() {
        disposable?.let { subscriptions.unsubscribe(it) }
    }
}
