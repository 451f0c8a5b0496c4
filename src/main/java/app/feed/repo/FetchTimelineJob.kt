package app.feed.repo

import app.graphql.input.FeedType
import app.graphql.query.TunedFeedQuery
import app.graphql.query.Result
import app.graphql.query.await
import com.apollographql.apollo.api.Input

/**
 * Fetch all timeline items.
 */
internal class FetchTimelineJob(
    private val repo: FeedPostRepository
) {
    /**
     * Fetch all timeline items from the server.
     */
    suspend operator fun invoke() {
        // A page size of 10000 is requested so the whole timeline comes back in one query.
        val query = TunedFeedQuery(
            first = Input.optional(10000),
            querySurface = Input.fromNullable(FeedType.TIMELINE)
        )
        val result = repo.queryController.apolloClient.query(query).await()
        // Only a Data result reaches processFeed. On Error the repository is left unchanged.
        when (result) {
            is Result.Data -> {
                // The cast holds because the query sent is a TunedFeedQuery.
                val response = mapToFeedResponse(result.dataContext.data as TunedFeedQuery.Data)
                // Hand the mapped response to the repository
                repo.processFeed(response)
            }

            is Result.Error -> {

            }
        }
    }
}
