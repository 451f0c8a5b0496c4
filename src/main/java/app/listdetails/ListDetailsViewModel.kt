package app.listdetails

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nortatec.repository.NortaTecRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class ListDetailsViewModel constructor(internal val repository: NortaTecRepository) : ViewModel() {
    /**
     * With no replay or buffer, events emitted before the collector starts are lost.
     */
    private val events = MutableSharedFlow<ListDetailsEvent>()
    private val mutableState: MutableStateFlow<ListDetailsFragmentViewState> = MutableStateFlow(ListDetailsFragmentViewState())
    internal val state: StateFlow<ListDetailsFragmentViewState> = mutableState

    /**
     * Send suspends only once the buffer is full; each effect reaches just one collector.
     */
    internal val effects = Channel<ListDetailsEffect>(Channel.BUFFERED)

    val effectsFlow = effects.receiveAsFlow()

    /**
     * Must be set before the add or delete coroutines run, or their !! throws.
     */
    var listId: String? = null

    init {
        // The reduction starts from a default state, not the current value. Loading only renames
        // an existing title. ListLoaded rebuilds the list with the title first and the add row
        // last.
        viewModelScope.launch {
            // Each event is reduced into the next view state, which is then published.
            events.onEach { Log.d("ASDF", "E - $it") }.scan(ListDetailsFragmentViewState()) { state: ListDetailsFragmentViewState, event: ListDetailsEvent ->
                when (event) {
                    is ListDetailsEvent.Loading -> state.copy(items = state.items.map { item -> if (item is ListDetailsItemViewState.ListTitle) item.copy(title = event.title) else item })
                    is ListDetailsEvent.ListLoaded -> ListDetailsFragmentViewState(isLoading = false, items = listOf(ListDetailsItemViewState.ListTitle(event.items.list.title)) + event.items.listItems.map { ListDetailsItemViewState.ListItem(it.id, it.content, it.checked) } + ListDetailsItemViewState.AddListItem)
                    is ListDetailsEvent.DeleteListItem -> state.copy(items = state.items.filterNot { it is ListDetailsItemViewState.ListItem && it.id == event.id })
                    is ListDetailsEvent.ListOrderUpdated -> state.copy(items = event.items)
                    is ListDetailsEvent.Idle -> state.copy(items = state.items.map { item -> if (item is ListDetailsItemViewState.ListItem && item.id == event.id) ListDetailsItemViewState.ListItem(item.id, item.value, item.isChecked) else item })
                }
            }.onEach { Log.d("ASDF", "VW - $it") }.collect { mutableState.value = it }
        }
    }
}
