/*
 * Builds one ViewState for a screen from upcoming feed milestones, saved lists and the user's mood
 * colour. Every input becomes an Events value on eventFlow: the feed listener, the two collectors
 * that getNortaTec starts, and the filter calls. A scan started in init folds each event through
 * reduce and publishes each result to state. The feed listener is registered in init and removed
 * in onCleared. fetchFreshNortaTec schedules a background fetch through WorkManager under one
 * unique work name.
 */
package app.future.feed.adapter

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import app.feed.item.Milestone
import app.feed.item.StatusDetail
import app.feed.repo.FeedFilter
import app.feed.repo.FeedLoader
import app.future.feed.adapter.MilestoneListItem.NortaTecListsCarousel
import app.nortatec.repository.NortaTecRepository
import app.milestone.MilestoneViewModel
import app.paging.Resource
import app.userscoped.UserScoped
import com.facebook.npe.tuned.main.future.repository.FetchNortaTecWorker
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class NortaTecViewModel(
    private val repository: NortaTecRepository,
    private val workManager: WorkManager
) : ViewModel() {
    private val milestoneFilter = MilestoneFilter()
    /**
     * With no replay, an event emitted while nothing collects this flow is not delivered to the
     * reducer.
     */
    internal val eventFlow = MutableSharedFlow<Events>()
    private val mutableState = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = mutableState

    private val feed = UserScoped.getInstance().feed

    /**
     * Only the milestone list from the callback is used, and each update is emitted from its own
     * coroutine, so emit may suspend without blocking the callback.
     */
    private val feedListener = FeedLoader(
        name = MilestoneViewModel::class.java.simpleName,
        filter = FeedFilter.ALL,
        onUiUpdate = { _, milestones: List<Milestone>, _, _, _ ->
            viewModelScope.launch {
                eventFlow.emit(Events.MileStonesUpdate(milestones))
            }
        })

    init {
        viewModelScope.launch {
            // The scan starts from a new ViewState rather than from mutableState.value, so state
            // is built up only from the events that pass through here.
            eventFlow
                .onEach { Log.d("NortaTecViewModel", "event: $it") }
                .scan(ViewState()) { vs, event -> reduce(vs, event) }
                .onEach { Log.d("NortaTecViewModel", "vs: $it") }
                .collect { mutableState.value = it }
        }

        // The reducer's collector is launched before registration, so milestone updates that
        // arrive later reach reduce.
        feed.register(feedListener)
    }

    override fun onCleared() {
        feed.unregister(feedListener)
    }

    /**
     * Each event is applied to the previous state and returns a copy; the only outside reads are
     * the clock and the current status snapshot.
     */
    private fun reduce(vs: ViewState, event: Events): ViewState {
        return when (event) {
            is Events.MileStonesUpdate -> {
                // Only milestones dated in the future are kept
                val milestones = event.mileStones.map {
                    // Each milestone is mapped with false as its last flag and is then dropped
                    // unless its date is after now; a null date or yesterday's date is removed.
                    MilestoneListItem.MileStone(it.id, it.momentDate, it.momentName, it.momentIcon, false)
                }.filter { it.date?.isAfter(LocalDateTime.now()) == true }

                // The header's current far-milestone toggle is applied again, so new data keeps
                // the filter the user chose.
                vs.copy(
                    isLoading = false,
                    allMilestones = milestones,
                    filteredMilestones = milestoneFilter.filterMilestones(
                        list = milestones,
                        shouldOnlyKeepWithinDisplayRange = vs.milestoneHeader.filterOutFarMilestones
                    )
                )
            }
            is Events.FilterList -> vs.copy(
                milestoneHeader = vs.milestoneHeader!!.copy(filterOutFarMilestones = event.filterOutFarMilestones),
                filteredMilestones = milestoneFilter.filterMilestones(
                    list = vs.allMilestones,
                    shouldOnlyKeepWithinDisplayRange = event.filterOutFarMilestones
                )
            )
            is Events.ListsUpdate -> {
                // The gradient comes from the status value at the moment of reduction; with no
                // Content status it is null.
                val carouselItemViewStates = event.lists.map {
                    CarouselItemViewState(
                        id = it.list.id,
                        title = it.list.title,
                        items = it.items.map { item -> item.text },
                        backgroundGradient = currentStatusDetail()?.userMoodColor?.getGradientDrawable(),
                        isPlaceholder = false
                    )
                }.ifEmpty {
                    // An empty list shows one placeholder card, and it gets a new random id on
                    // each empty update.
                    listOf(
                        CarouselItemViewState(
                            id = UUID.randomUUID().toString(),
                            title = "New List",
                            items = listOf("-", "-", "-"),
                            backgroundGradient = currentStatusDetail()?.userMoodColor?.getGradientDrawable(),
                            isPlaceholder = true,
                        )
                    )
                }

                // Only the carousel's lists are replaced; the rest of the carousel and the
                // milestone fields are kept.
                vs.copy(
                    isLoading = false,
                    listsCarousel = vs.listsCarousel!!.copy(
                        lists = carouselItemViewStates
                    )
                )

            }
            is Events.StatusDetailsUpdated -> {
                val gradientDrawable = event.userMoodColor?.getGradientDrawable()

                // A status without a usable gradient leaves the state unchanged, so the existing
                // card colours stay.
                if (gradientDrawable != null) {
                    val carouselItemViewStates =
                        vs.listsCarousel!!.lists.map { carouselItemViewState ->
                            carouselItemViewState.copy(
                                backgroundGradient = gradientDrawable
                            )
                        }

                    // Every card, placeholder included, is recoloured with the same gradient.
                    vs.copy(
                        listsCarousel = NortaTecListsCarousel(
                            lists = carouselItemViewStates
                        )
                    )
                } else {
                    vs
                }
            }
        }
    }

    /**
     * Any non-Content resource, such as loading or error, gives null.
     */
    private fun currentStatusDetail(): StatusDetail? =
        (UserScoped.getInstance().feed.statusFlow.value as? Resource.Content)?.value

    /**
     * Refreshes the feed, then fetches through the repository, then starts the collectors, in that
     * order within one coroutine.
     */
    fun getNortaTec() {
        viewModelScope.launch {

            UserScoped.getInstance().feed.refresh()

            repository.fetchNortaTec()

            // Every call to getNortaTec starts another pair of collectors alongside any already
            // running.
            viewModelScope.launch(Dispatchers.IO) {
                // A null list from the DAO becomes empty, which the reducer shows as the
                // placeholder card.
                repository.database.getFeedDao().getAllListFlow()
                    .collect { mileStones ->
                        eventFlow.emit(Events.ListsUpdate(mileStones ?: listOf()))
                    }
            }

            viewModelScope.launch(Dispatchers.IO) {
                UserScoped.getInstance().feed.statusFlow
                    .collect { statusResource ->

                        when (statusResource) {
                            is Resource.Content -> {
                                // Only Content results emit an event; other resource states are
                                // ignored.
                                eventFlow.emit(
                                    Events.StatusDetailsUpdated(
                                        statusResource.value.userMoodColor
                                    )
                                )
                            }
                            else -> Unit // do nothing
                        }
                    }
            }
        }
    }

    fun filterList(filterOutFarMilestones: Boolean) {
        viewModelScope.launch {
            eventFlow.emit(Events.FilterList(filterOutFarMilestones))
        }
    }

    /**
     * Same as filterList.
     */
    fun filterMilestones(filterOutFarMilestones: Boolean) = filterList(filterOutFarMilestones)

    fun fetchFreshNortaTec(): Operation = enqueueFetchWork()

    fun enqueueFetchWork(): Operation {

        val uploadWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<FetchNortaTecWorker>()
                .build()

        // With APPEND_OR_REPLACE, a new request is chained after pending work of the same name, or
        // replaces that chain if it failed or was cancelled.
        return workManager.beginUniqueWork(
            "FUTURE_FEED_UNIQUE_WORK_QUEUE_KEY",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            uploadWorkRequest
        ).enqueue()
    }
}
