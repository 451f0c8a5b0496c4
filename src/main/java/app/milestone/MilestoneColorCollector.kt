/*
 * Keeps the add-milestone screen in step with the user's mood color. Each status update that has
 * content and a color repaints the background gradient and stores the color on the activity, and
 * the date picker later reads that color for its theme.
 */
package app.milestone

import app.databinding.AddMilestoneBinding
import app.feed.item.StatusDetail
import app.paging.Resource
import app.userscoped.UserScoped
import com.facebook.npe.tuned.milestone.AddMilestoneActivity
import kotlinx.coroutines.flow.collect

class MilestoneColorCollector(
    private val activity: AddMilestoneActivity,
    private val binding: AddMilestoneBinding
) {

    suspend fun collectMoodColor() {
        // Suspends while the flow emits. Non-content states and statuses without a color keep the
        // last color.
        UserScoped.getInstance().feed.statusFlow.collect { status ->
            if (status is Resource.Content<StatusDetail>) {
                status.value.userMoodColor?.let { userMoodColor ->
                    binding.milestoneBackground.setBackgroundResource(userMoodColor.getGradientHorizontalDrawable())
                    activity.moodColor = userMoodColor
                }
            }
        }
    }
}
