/*
 * Builds the item list for a highlights-and-timeline screen from feed updates and exposes it as
 * LiveData. A FeedLoader is registered with the user-scoped feed repository on creation and
 * unregistered on clear. Each loader callback rebuilds the whole list: a highlights header, the
 * user-created highlights, a timeline header, then per-year sections of month entries. The list
 * starts as Loading and becomes Content once the first update is posted.
 */
package app.highlights

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.present.PresentViewModel
import app.feed.repo.FeedFilter
import app.feed.repo.FeedLoader
import app.feed.repo.FeedPostRepository
import app.graphql.input.ListCreationType
import app.paging.Resource
import app.userscoped.UserScoped
import java.time.LocalDateTime

class TimelineViewModel : ViewModel() {

    /**
     * Starts as Loading, and each loader update replaces it with a newly built Content list via
     * postValue, so the callback may run off the main thread.
     */
    internal val timelineState = MutableLiveData<Resource<List<TimelineItem>>>(Resource.Loading)
    val timeline: LiveData<Resource<List<TimelineItem>>> = timelineState

    private val repository: FeedPostRepository = UserScoped.getInstance()
        .feed

    /**
     * Each update discards the previous list. Milestones dated today or later are dropped, posts
     * and the remaining milestones are grouped by year-month, and years run newest first. Example:
     * in 2024, with posts in March 2023 and a milestone in January 2024, the timeline holds
     * January 2024, then a 2023 header, then March 2023.
     */
    private val loader = FeedLoader(
        name = PresentViewModel::class.java.simpleName,
        filter = FeedFilter.ALL,
        onUiUpdate = { feedPosts, milestones, _, highlights, metadata ->
            val items = mutableListOf<TimelineItem>()
            val visibleHighlights = highlights.filter { it.highlightType == ListCreationType.USER_CREATED }
            items += TimelineItem.HighlightHeader("Highlights")
            items += TimelineItem.Highlights(visibleHighlights.map { it.data })
            items += TimelineItem.TimelineHeader("Timeline")

            val grouped = feedPosts.groupBy { feedPost ->
                YearMonthKey(
                    feedPost.postCreationDate.year,
                    feedPost.postCreationDate.month
                )
            }
            val today = LocalDateTime.now()
            val todayAtMidnight = today.toLocalDate().atStartOfDay()

            // Only milestones from before today show up in the timeline
            val milestonesPriorToToday =
                milestones.sortedWith(DateDescComparator()).filter { milestone ->
                    milestone.momentDate.isBefore(todayAtMidnight)
                }
            val groupedMilestones = milestonesPriorToToday.groupBy { milestone ->
                YearMonthKey(
                    milestone.momentDate.year,
                    milestone.momentDate.month
                )
            }

            val allYearMonths = groupedMilestones.keys + grouped.keys
            val sortedYearMonths = allYearMonths.sortedWith(ScoreDescComparator<YearMonthKey>().thenBy { it })
            val years = sortedYearMonths
                .map(YearMonthKey::year)
                .toSet()
                .toList()
                .sortedDescending()
            val currentYear = today.year
            val yearItemsSorted = years.flatMap { year ->
                val toReturn = mutableListOf<TimelineItem>()

                // The current year gets no year header
                if (currentYear != year) {
                    // Only years other than the current one get a header, so in 2024 the 2023
                    // section opens with TimelineYear(2023), while the 2024 months follow the
                    // Timeline header directly.
                    toReturn += TimelineItem.TimelineYear(year)
                }

                val yearMonths = sortedYearMonths.filter { it.year == year }
                // The comparator-based order from the overall sort is replaced here, so months
                // within a year run in ascending natural order. Each month gets its non-null posts
                // sorted by TitleComparator and its past milestones, with an empty list for
                // whichever kind it lacks.
                val monthsWithTimelineItems = yearMonths
                    .sortedBy { month -> month }
                    .map { yearMonthKey ->
                        TimelineMonthData(
                            year = yearMonthKey.year,
                            month = yearMonthKey.month,
                            posts = grouped[yearMonthKey].orEmpty()
                                .filterNotNull()
                                .sortedWith(TitleComparator)
                                .toList(),
                            milestones = groupedMilestones[yearMonthKey].orEmpty()
                        )
                    }
                    .map { timelineMonthData ->
                        TimelineItem.TimelineMonth(timelineMonthData)
                    }

                toReturn += monthsWithTimelineItems

                toReturn
            }

            if (yearItemsSorted.isNotEmpty()) {
                items.addAll(yearItemsSorted)
            } else {
                // This is reached only when there are no posts and no milestones before today. The
                // highlights section still appears above the empty state, which carries the
                // account status from the update's metadata.
                items += TimelineItem.TimelineEmptyState(metadata.accountStatus)
            }

            timelineState.postValue(Resource.Content(items))
        }
    )

    init {
        // Pairs with unregister in onCleared, which passes this same loader instance.
        repository.register(loader)
    }

    /**
     * Unregisters the same loader so that the repository no longer calls back into this cleared
     * view model.
     */
    override fun onCleared() {
        repository.unregister(loader)
    }

    /**
     * Results arrive later through the registered loader's callback, not as a return value.
     */
    fun refresh() {
        repository.refresh()
    }
}
