/*
 * Carries feed-level data returned alongside posts: account status, space id, connection date,
 * paging info, prompt title and cards, and a streak value that defaults to null.
 */
package app.feed.item

import app.challenge2.FeedPageInfo
import app.graphql.input.AccountStatus
import app.graphql.query.TunedFeedQuery
import java.util.Date

data class FeedResponseMetadata(
    val accountStatus: AccountStatus,
    val spaceId: String,
    val connectionDate: Date?,
    val pageInfo: FeedPageInfo?,
    val promptTitle: String,
    val promptCards: List<TunedFeedQuery.Prompt_card?>,
    val streak: Any? = null,
)
