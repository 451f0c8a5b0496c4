package app.feed.repo

import app.feed.item.StatusDetail

/**
 * Listener for individual post changes.
 */
interface FeedPostListener {
    /**
     * Called with the updated detail of one post.
     */
    fun onPostChanged(post: StatusDetail)
}
