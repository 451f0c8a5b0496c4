package app.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paging.Resource
import app.feed.item.StatusDetail
import app.feed.repo.FeedPostRepository
import app.userscoped.UserScoped
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class MainViewModel : ViewModel() {

    /**
     * Starts as Loading until the repository's status flow emits.
     */
    private val mutableState: MutableLiveData<Resource<StatusDetail>> = MutableLiveData(Resource.Loading)
    val state: LiveData<Resource<StatusDetail>> = mutableState
    val repository: FeedPostRepository = UserScoped.getInstance().feed

    companion object {
        /**
         * The latest notification badge count; every collector, such as a recreated activity,
         * gets it.
         */
        val badgeCountFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    }

    /**
     * Collection lasts as long as the view model and stops when viewModelScope is cancelled.
     * postValue, because the collection runs off the main thread.
     */
    init {
        viewModelScope.launch(Dispatchers.Default) {
            repository.statusFlow.collect {
                mutableState.postValue(it)
            }
        }
    }

    /**
     * Fetches the notification badge count into badgeCountFlow.
     */
    fun loadNotifications() {
        viewModelScope.launch { loadNotificationsCoroutine() }
    }

    fun setCurrentSeenTime() {
        viewModelScope.launch { setCurrentSeenTimeCoroutine() }
    }

    fun refreshStatus() {
        repository.refreshStatus()
    }
}
