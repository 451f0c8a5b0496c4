/*
 * Pairs a feed post with whether the user has selected it, and data-class equality drives list
 * diffing.
 */
package app.milestone

import app.feed.item.FeedPost

data class SelectableFeedPost(val feedPost: FeedPost, val isSelected: Boolean)
