package app.feed.repo

/**
 * Clear the pending state of a cached post, or drop the post from the cache.
 */
internal class DeleteOptimisticPostJob(
    private val repo: FeedPostRepository,
    private val postId: String
) {
    suspend operator fun invoke() {
        val posts = repo.cache.posts
        val current = posts[postId]
        if (current != null) {
            // A pending post stays cached with its pending state cleared. A post that is not
            // pending is dropped.
            if (repo.cache.helper.isPending(current)) {
                posts[postId] = repo.cache.helper.withPending(current, false, null)
            } else {
                posts.remove(postId)
            }
        }
        // Listeners are notified even when the ID was not cached.
        repo.notifyListeners(postId)
    }
}
