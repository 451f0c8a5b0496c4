/*
 * Holds feed state for its observers. A FeedLoader registered with the user-scoped
 * FeedPostRepository turns each update into status and prompts rows followed by FeedBuilder's
 * dated feed, published through feedItems. A coroutine copies the repository's status flow into
 * pageState. The loader is registered in init and unregistered in onCleared, and the !! assertions
 * make a null posts, lookbacks or metadata throw.
 */
package app.feed.present

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.Event
import app.feed.item.FeedRow
import app.feed.item.StatusDetail
import app.feed.repo.FeedFilter
import app.feed.repo.FeedLoader
import app.feed.repo.FeedPostRepository
import app.paging.Edge
import app.paging.Resource
import app.userscoped.UserScoped
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PresentViewModel : ViewModel() {

    /**
     * Starts true; the status and prompts rows hold this LiveData itself, not a snapshot of its
     * value.
     */
    val isRefreshing = MutableLiveData(true)

    /**
     * The status and prompts rows always lead the list, even when the feed is empty. Setting
     * feedItems.value requires the main thread. A failed load shows the error only while there is
     * no content yet.
     */
    private val feedLoader = FeedLoader(
        name = PresentViewModel::class.java.simpleName,
        filter = FeedFilter.ALL,
        onUiUpdate = { posts, _, lookbacks, _, metadata ->
            val list = listOf<List<FeedRow>>(
                listOf(
                    FeedRow.StatusRow(
                        statusDetails = pageState,
                        promptToggle = isRefreshing
                    ),
                    FeedRow.PromptsRow(
                        prompts = metadata!!.promptCards,
                        showPromptsList = isRefreshing
                    )
                ),
                FeedBuilder.buildFeed(
                    feedPosts = posts!!,
                    lookbacks = lookbacks!!
                )
            ).flatten()

            feedItems.value = Resource.Content(list)
        },
        onError = { error ->
            if (feedItems.value !is Resource.Content) {
                feedItems.value = Resource.Error(error)
            }
        }
    )

    val dataManager: FeedPostRepository = UserScoped.getInstance().feed

    val feedItems = MutableLiveData<Resource<List<FeedRow>>>(Resource.Loading)

    private val navigationEvents = MutableLiveData<Event<Unit>>()

    /**
     * openComposerEvent and navigation expose the same LiveData, one writable for posting events
     * and one read-only for observers; showMoodEvent and toastStream pair up the same way.
     */
    val openComposerEvent: MutableLiveData<Event<Unit>> get() = navigationEvents

    val navigation: LiveData<Event<Unit>> get() = navigationEvents

    private val toasts = MutableLiveData<Event<Unit>>()

    /**
     * Showing the mood scrolls the feed back to the status header at the top.
     */
    val showMoodEvent: MutableLiveData<Event<Unit>> get() = toasts

    val toastStream: LiveData<Event<Unit>> get() = toasts

    val pageState = MutableLiveData<Resource<StatusDetail>>(Resource.Loading)

    /**
     * Runs after every property above, so feedItems and pageState exist before the loader, whose
     * callbacks write them, is handed to the repository.
     */
    init {
        dataManager.register(feedLoader)
        viewModelScope.launch {
            dataManager.statusFlow.collect { result ->
                pageState.postValue(result)
            }
        }
    }

    fun openLocation(location: Edge) {
        // Asks the repository for one page of PAGE_SIZE items at the given Edge.
        dataManager.loadPage(location, FeedPostRepository.PAGE_SIZE)
    }

    override fun onCleared() {
        dataManager.unregister(feedLoader)
    }
}
