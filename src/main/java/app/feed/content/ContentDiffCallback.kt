package app.feed.content

import androidx.recyclerview.widget.DiffUtil
import app.graphql.query.TunedFeedQuery

/**
 * Both checks cast to UserTag, so the list may hold only UserTag items. Identity is full equality;
 * content compares promptCardType only.
 */
object ContentDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as TunedFeedQuery.UserTag) == (newItem as TunedFeedQuery.UserTag)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as TunedFeedQuery.UserTag).promptCardType ==
                (newItem as TunedFeedQuery.UserTag).promptCardType
    }
}
