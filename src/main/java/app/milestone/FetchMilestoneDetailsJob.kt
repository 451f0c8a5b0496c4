/*
 * Applies the first received milestone to the view model's screen state and clears the loading
 * flag. When the list is empty, it sends a FetchDetails event instead.
 */
package app.milestone

import app.feed.item.Milestone
import java.time.ZoneOffset

class FetchMilestoneDetailsJob(
    private val owner: FetchDetailsFunction,
    private val milestones: List<Milestone>,
){
    suspend fun run() {
        // Other milestones are ignored, and state fields not named in copy keep their values. The
        // date is read as UTC and turned into milliseconds for humanise, so epoch second 1,000
        // becomes 1,000,000.
        milestones.firstOrNull()?.let { newMilestone ->
            owner.viewModel.mutableState.value = owner.viewModel.mutableState.value.copy(
                isLoading = false,
                isNoMomentsContainerVisible = newMilestone.momentPosts.isEmpty(),
                momentName = newMilestone.momentName,
                momentDate = newMilestone.momentDate.toDisplayDate(),
                momentDateDistance = (newMilestone.momentDate.toEpochSecond(ZoneOffset.UTC) * 1000).humanise(),
                momentIcon = newMilestone.momentIcon.toDrawableResource(),
                momentRepeatType = newMilestone.momentRepeatType,
                momentPosts = newMilestone.momentPosts,
            )
        } ?: owner.viewModel.eventChannel.send(MilestoneViewModel.Event.FetchDetails)
    }
}
