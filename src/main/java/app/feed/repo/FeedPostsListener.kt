package app.feed.repo

import app.feed.item.FeedPost

/**
 * Listener for feed post changes.
 */
interface FeedPostsListener {
    /**
     * Receives the full list. Single-post changes arrive through the two callbacks below.
     */
    fun onPostsLoaded(posts: List<FeedPost>)
    fun onPostUpdated(postId: String, post: FeedPost)
    fun onPostDeleted(postId: String)
}
