package app.feed.repo

import app.feed.item.Lookback
import kotlinx.coroutines.launch

/**
 * Delete a lookback from cache and server.
 */
internal class DeleteLookbackJob(
    private val repo: FeedPostRepository,
    private val item: Lookback
) {
    /**
     * Cache removal runs in its own coroutine, so the API call does not wait on the cache update.
     */
    suspend operator fun invoke() {
        // Optimistic: remove from cache immediately
        repo.scope.launch(repo.dispatcher) {
            repo.lookbackCache.remove(item.id)
            repo.notifyListeners(item.id)
        }

        // Call API
        val success = MutationController.deleteLookback(item.id)

        // On failure the same item is put back, so the lookback reappears as it was.
        if (!success) {
            // Rollback: re-add to cache
            repo.scope.launch(repo.dispatcher) {
                repo.lookbackCache.put(item)
                repo.notifyListeners(item.id)
            }
        }
    }
}
