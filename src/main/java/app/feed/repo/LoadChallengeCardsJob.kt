/*
 * Loads challenge cards on the IO dispatcher, then sends the result to repo.challengeCardsChannel.
 */
package app.feed.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Job for loading challenge cards.
 */
class LoadChallengeCardsJob(
    private val repo: FeedPostRepository
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            repo.queryController.loadChallengeCards()
        }
        // Runs back on the caller's context, and send may suspend until the channel accepts the
        // result.
        repo.challengeCardsChannel.send(result)
    }
}
