/*
 * Adapts a five-argument feed callback into a coroutine that applies the milestone list to the
 * view model; only the second argument is used.
 */
package app.milestone

import androidx.lifecycle.viewModelScope
import app.feed.item.FeedResponseMetadata
import app.feed.item.Milestone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchDetailsFunction(
    val viewModel: MilestoneViewModel,
) : (List<*>, List<Milestone>, List<*>, List<*>, FeedResponseMetadata) -> Unit {
    override fun invoke(
        p1: List<*>,
        milestones: List<Milestone>,
        p3: List<*>,
        p4: List<*>,
        p5: FeedResponseMetadata,
    ) {
        // Launched in viewModelScope on the main dispatcher, so the update is cancelled when the
        // view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            FetchMilestoneDetailsJob(this@FetchDetailsFunction, milestones).run()
        }
    }
}
