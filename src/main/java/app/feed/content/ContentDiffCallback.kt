package app.feed.content

import androidx.recyclerview.widget.DiffUtil
import app.graphql.query.TunedFeedQuery

/**
 * Both checks cast to Prompt_card, so the list may hold only prompt cards. Identity is full
 * equality; content compares prompt_card_type only.
 */
object ContentDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as TunedFeedQuery.Prompt_card) == (newItem as TunedFeedQuery.Prompt_card)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as TunedFeedQuery.Prompt_card).prompt_card_type ==
                (newItem as TunedFeedQuery.Prompt_card).prompt_card_type
    }
}
