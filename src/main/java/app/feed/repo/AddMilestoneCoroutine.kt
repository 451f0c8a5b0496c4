/*
 * Sends the milestone through MutationController, then reconciles the repository's milestone cache
 * and change notifications based on whether a newest copy came back.
 */
package app.feed.repo

import app.feed.item.Milestone

class AddMilestoneCoroutine(private val repository: FeedPostRepository, private val milestone: Milestone, private val milestoneId: String) {
  suspend fun run() {
    val mostRecentCopy = MutationController.addMilestone(milestone)

    if (mostRecentCopy != null) {
      with(repository.milestoneCache) {
        // The old entry under milestoneId is removed before the returned copy is stored, so none
        // is left behind if the copy's id differs.
        remove(milestoneId)
        put(mostRecentCopy)
      }

      repository.notifyPostChanged(mostRecentCopy.id)
      repository.notifyMilestoneAdded()
    } else {
      repository.milestoneCache.remove(milestoneId)
      repository.notifyPostChanged(milestoneId)
    }
  }
}
