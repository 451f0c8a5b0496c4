package feed.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.item.FeedRow
import app.feed.repo.FeedPostRepository
import app.paging.Resource
import app.userscoped.UserScoped

public class FeedSummaryViewModel : ViewModel() {
    public val subscriptions: FeedPostRepository = UserScoped.serviceLocator.feed
    private var disposable: FeedPostRepository.Subscription? = null
    /**
     * Stays Loading until an updater assigns Content.
     */
    public val state: MutableLiveData<Resource<List<FeedRow>>> = MutableLiveData(Resource.Loading)

    override fun onCleared() {
        disposeSubscription()
    }

    /**
     * Clearing the field after unsubscribing means a repeated call does not unsubscribe the same
     * subscription twice.
     */
    private fun disposeSubscription() {
        disposable?.let { subscriptions.unsubscribe(it) }
        disposable = null
    }
}
