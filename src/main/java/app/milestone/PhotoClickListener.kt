/*
 * Toggles a post's selection on tap by sending the opposite of the flag captured at bind time. The
 * row must be rebound before a second tap will flip it back.
 */
package app.milestone

import android.view.View
import app.feed.item.FeedPost

class PhotoClickListener(
    private val adapter: PhotoPostsAdapter,
    private val feedPost: FeedPost,
    private val selected: Boolean
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onSelectionChanged(feedPost.postId, !selected)
    }
}
