/*
 * Deletes a milestone by id from the user-scoped feed. If the view model holds a loader, it
 * unregisters that loader first, then sends DeleteCompleted.
 */
package app.milestone

import app.userscoped.UserScoped

class DeleteMilestoneJob(
    private val viewModel: MilestoneViewModel,
    private val milestoneId: String,
) {
    suspend fun run() {
        viewModel.milestone?.let { milestone ->
            UserScoped.getInstance().feed.unregister(milestone)
        }
        UserScoped.getInstance().feed.deleteMilestone(milestoneId)
        viewModel.eventChannel.send(MilestoneViewModel.Event.DeleteCompleted)
    }
}
