package app.feed.repo

/**
 * Clear the pending state of a cached post, or drop the post from the cache.
 */
internal class DeleteOptimisticPostJob(
    private val repo: FeedPostRepository,
    private val postId: String
) {
    suspend operator fun invoke() {
        val current = repo.cache.getAllByIds(setOf(postId)).firstOrNull()
        if (current != null) {
            // A pending post stays cached with its pending state cleared. A post that is not
            // pending is dropped.
            if (repo.cache.helper.isOptimistic(current)) {
                repo.cache.put(repo.cache.helper.applyMutation(current, false, null))
            } else {
                repo.cache.remove(postId)
            }
        }
        // Listeners are notified even when the ID was not cached.
        repo.notifyListeners(postId)
    }
}
