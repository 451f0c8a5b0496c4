package feed.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.item.FeedRow
import app.feed.repo.FeedPostRepository
import app.paging.Resource
import app.userscoped.UserScoped

public class FeedSessionViewModel : ViewModel() {
    public val subscriptions: FeedPostRepository = UserScoped.serviceLocator.feed
    private var disposable: FeedPostRepository.Subscription? = null
    public val state: MutableLiveData<Resource<List<FeedRow>>> = MutableLiveData(Resource.Loading)

    /**
     * Unsubscribes only if a subscription was stored; nothing is released otherwise.
     */
    override fun onCleared() {
        disposable?.let { subscriptions.unsubscribe(it) }
    }
}
