/*
 * Orders feed posts oldest first by ascending postCreationDate.
 */
package app.highlights

import app.feed.item.FeedPost

object TitleComparator : Comparator<FeedPost> {
    override fun compare(o1: FeedPost, o2: FeedPost) = o1.postCreationDate.compareTo(o2.postCreationDate)
}
