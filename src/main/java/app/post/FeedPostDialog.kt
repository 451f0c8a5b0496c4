package app.post

import app.comment.CommentDialogFragment
import app.feed.item.FeedPost

/**
 * The reply dialog opened from a post's action bar: a comment on that post.
 */
class FeedPostDialog(feedPost: FeedPost? = null) : CommentDialogFragment(feedPost = feedPost) {
    companion object {
        val TAG: String = FeedPostDialog::class.java.simpleName
    }
}
