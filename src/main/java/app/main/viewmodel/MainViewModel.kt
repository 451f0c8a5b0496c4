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
    val repository: FeedPostRepository = UserScoped.getInstance().repository

    companion object {
        /**
         * Buffered, so send() does not suspend until the buffer fills. consumeAsFlow lets the flow
         * be collected only once; a second collector throws.
         */
        val badgeCountChannel: Channel<Int> = Channel(Channel.BUFFERED)
        val badgeCountFlow: Flow<Int> = badgeCountChannel.consumeAsFlow()
    }

    /**
     * Collection lasts as long as the view model and stops when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch(Dispatchers.Default) {
            repository.statusFlow.collect {
                mutableState.value = it
            }
        }
    }
}
