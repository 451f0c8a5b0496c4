/*
 * Holds the milestone screen's state and one-off events. Jobs write a new ViewState into
 * mutableState, which the UI reads through state. Events go through a buffered channel that the UI
 * reads as eventFlow.
 */
package app.milestone

import app.graphql.input.MomentIcon
import androidx.lifecycle.ViewModel
import app.feed.item.FeedPost
import app.graphql.input.RepeatInterval
import app.feed.repo.FeedLoader
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class MilestoneViewModel : ViewModel() {
    /**
     * DeleteMilestoneJob unregisters this loader from the feed, but only when it is non-null.
     */
    var milestone: FeedLoader? = null

    val mutableState = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    /**
     * receiveAsFlow gives each event to a single collector, and send only suspends once the buffer
     * is full.
     */
    val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow: Flow<Event> = eventChannel.receiveAsFlow()

    data class ViewState(
        val isLoading: Boolean = true,
        val isNoMomentsContainerVisible: Boolean = false,
        val momentName: String = "",
        val momentDate: String = "",
        val momentDateDistance: String = "",
        val momentIcon: Int = MomentIcon.DEFAULT.toDrawableResource(),
        val momentRepeatType: RepeatInterval = RepeatInterval.NO_REPEAT,
        val momentPosts: List<FeedPost> = listOf(),
    )

    sealed class Event {
        object FetchDetails : Event()
        object DeleteCompleted: Event()
    }
}
