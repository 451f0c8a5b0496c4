/*
 * Matches rows by post id and treats any change in the post or its selected flag as a content
 * change, so toggling selection rebinds the row in place rather than replacing it.
 */
package app.milestone

import androidx.recyclerview.widget.DiffUtil

object PostDiffHolder {
    val diffCallback = object : DiffUtil.ItemCallback<SelectableFeedPost>() {
        override fun areContentsTheSame(oldItem: SelectableFeedPost, newItem: SelectableFeedPost): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: SelectableFeedPost, newItem: SelectableFeedPost): Boolean {
            return oldItem.feedPost.postId == newItem.feedPost.postId
        }
    }
}
