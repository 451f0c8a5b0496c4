package app.feed.present

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.Event
import app.feed.item.FeedRow
import app.feed.item.StatusDetail
import app.feed.repo.FeedLoader
import app.feed.repo.FeedPostRepository
import app.paging.Edge
import app.paging.Resource
import app.userscoped.UserScoped
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PresentViewModel : ViewModel() {

    /**
     * Starts true and is handed to both the status row and the prompts row.
     */
    val isRefreshing = MutableLiveData(true)

    /**
     * The callback requires non-null posts, lookbacks and metadata, or the !! operators throw. The
     * status and prompts rows always lead the list, even when the feed is empty. Setting
     * feedItems.value requires the main thread.
     */
    private val feedLoader = FeedLoader(
        name = PresentViewModel::class.java.simpleName,
        type = FeedPostRepository.Type.ALL,
        onUiUpdate = { posts, _, lookbacks, _, metadata ->
            val list = listOf<List<FeedRow>>(
                listOf(
                    FeedRow.StatusRow(
                        status = pageState,
                        isRefreshing = isRefreshing
                    ),
                    FeedRow.PromptsRow(
                        prompts = metadata!!.promptCards,
                        isRefreshing = isRefreshing
                    )
                ),
                FeedBuilder.buildFeed(
                    feedPosts = posts!!,
                    lookbacks = lookbacks!!
                )
            ).flatten()

            feedItems.value = Resource.Content(list)
        }
    )

    private val dataManager = UserScoped.get().feed

    val feedItems = MutableLiveData<Resource<List<FeedRow>>>(Resource.Loading)

    private val navigationEvents = MutableLiveData<Event<Unit>>()

    val navigation: LiveData<Event<Unit>> get() = navigationEvents

    private val toasts = MutableLiveData<Event<Unit>>()

    val toastStream: LiveData<Event<Unit>> get() = toasts

    private val pageState = MutableLiveData<Resource<StatusDetail>>(Resource.Loading)

    /**
     * This init block sits below every property, so feedItems and pageState are already set when
     * registration can invoke the loader's callback.
     */
    init {
        dataManager.register(feedLoader)
        viewModelScope.launch {
            // postValue accepts values from any thread. The collection stops when viewModelScope
            // is cancelled on clearing.
            dataManager.feedItems.collect { result ->
                pageState.postValue(result)
            }
        }
    }

    fun openLocation(location: Edge) {
        UserScoped.get().feed.loadPage(location, 40)
    }

    override fun onCleared() {
        // Pairs with the register call in init.
        dataManager.unregister(feedLoader)
    }
}
