/*
 * Keeps the list-details screen state. Events pushed into a shared flow are folded by a reducer
 * into a StateFlow of view state, while one-shot effects travel through a buffered channel. The
 * add and delete helpers read repository and listId from here, so listId must be set before they
 * run.
 */
package app.listdetails

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.list.model.ListWithItems
import app.nortatec.repository.NortaTecRepository
import kotlinx.coroutines.Dispatchers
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
     * With no replay or buffer, emit waits until the reducer takes each event, and events emitted
     * before collection starts are dropped.
     */
    internal val events = MutableSharedFlow<ListDetailsEvent>()
    private val mutableState: MutableStateFlow<ListDetailsFragmentViewState> = MutableStateFlow(ListDetailsFragmentViewState())
    internal val state: StateFlow<ListDetailsFragmentViewState> = mutableState

    /**
     * Buffered, so effects sent with no collector wait here; receiveAsFlow hands each effect to
     * only one collector.
     */
    internal val effects = Channel<ListDetailsEffect>(Channel.BUFFERED)

    val effectsFlow = effects.receiveAsFlow()

    /**
     * The add and delete helpers force-unwrap this and throw while it is still null.
     */
    var listId: String? = null

    /**
     * DeleteListItem drops only ListItem rows with a matching id; ListOrderUpdated with a null
     * list keeps the current state.
     */
    init {
        // The reduction starts from a default state, not the current value. ListLoaded rebuilds
        // the list with the title first and the add row last.
        viewModelScope.launch {
            // Each event is reduced into the next view state, which is then published.
            events.onEach { Log.d("ListDetailsViewModel", "E - $it") }.scan(ListDetailsFragmentViewState()) { state: ListDetailsFragmentViewState, event: ListDetailsEvent ->
                when (event) {
                    is ListDetailsEvent.Loading -> state.copy(isLoading = true)
                    is ListDetailsEvent.ListLoaded -> loaded(event.listWithItems)
                    is ListDetailsEvent.DeleteListItem -> state.copy(items = state.items.filterNot { it is ListDetailsItemViewState.ListItem && it.id == event.id })
                    is ListDetailsEvent.ListOrderUpdated -> event.updatedList?.let { loaded(it) } ?: state
                    is ListDetailsEvent.Idle -> state
                }
            }.onEach { Log.d("ListDetailsViewModel", "VW - $it") }.collect { mutableState.value = it }
        }
    }

    /**
     * Example: a list titled Groceries with two items yields four rows: title, both items, then
     * the add row.
     */
    private fun loaded(listWithItems: ListWithItems) = ListDetailsFragmentViewState(
        isLoading = false,
        items = listOf(ListDetailsItemViewState.ListTitle(listWithItems.list.title)) +
            listWithItems.items.map { ListDetailsItemViewState.ListItem(it.id, it.text, it.checked) } +
            ListDetailsItemViewState.AddListItem
    )

    /**
     * Loads the given list, or creates a new one when listId is null, and keeps following it.
     */
    fun fetchNoteDetails(listId: String?) {
        viewModelScope.launch {
            FetchNoteDetailsAction(this@ListDetailsViewModel, listId)()
        }
    }

    fun deleteList() {
        // Deletion runs on the IO dispatcher; the buffered channel accepts ListDeleted without
        // waiting for a collector.
        viewModelScope.launch(Dispatchers.IO) {
            deleteListCoroutine(this@ListDetailsViewModel)
        }
    }
}
