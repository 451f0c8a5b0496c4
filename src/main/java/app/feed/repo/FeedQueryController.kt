package app.feed.repo

import app.apollo.coroutineAdapt
import app.feed.item.FeedPost
import app.feed.item.toFeedPost
import app.challenge2.FeedPageInfo
import app.graphql.input.FeedType
import app.graphql.query.Result
import app.graphql.query.TunedFeedQuery
import app.graphql.query.TunedPermalinkQuery
import app.paging.Edge
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import com.facebook.npe.tuned.app.TunedApplication
import java.util.TimeZone

class FeedQueryController {

  val apolloClient = UserScoped.instance().apolloClient
  private val density by lazy(DensityLookup)

  private object DensityLookup : () -> Double {
    override fun invoke() = TunedApplication.getApplicationContext()?.resources?.displayMetrics?.density?.toDouble() ?: 1.0
  }

  /**
   * CREATED always builds a first-page query without a cursor. Null is returned only for ADDED
   * when no further page can be requested.
   */
  fun buildQuery(queryType: Edge, feedSize: Int, requestPostImageWidth: Double, pageInfo: FeedPageInfo?): TunedFeedQuery? {
    val feedType = FeedType.FEED

    return when (queryType) {
      Edge.CREATED -> {
        TunedFeedQuery(
            first = Input.optional(feedSize),
            feed_type = Input.optional(feedType),
            timezone = Input.optional(TimeZone.getDefault().getDisplayName(/* daylight */ false, TimeZone.SHORT)),
            photo_width = Input.optional(requestPostImageWidth))
      }

      Edge.ADDED -> {
        val page = pageInfo?.pageInfo
        // A tail load needs both an end cursor and hasNextPage == true. A null hasNextPage counts
        // as no next page, so no query is built.
        if (page?.endCursor != null && page.hasNextPage == true) {
          return TunedFeedQuery(
              first = Input.optional(feedSize),
              after = Input.optional(page.endCursor),
              feed_type = Input.optional(feedType),
              timezone = Input.optional(TimeZone.getDefault().getDisplayName(/* daylight */ false, TimeZone.SHORT)),
              photo_width = Input.optional(requestPostImageWidth))
        } else {
          w0.a.a.d.b("Can't perform tail load. PageInfoExists: %b, FeedPageInfo(end_cursor: %s, has_next_page: %b)",
              page != null, page?.endCursor, page?.hasNextPage)

          return null
        }
      }
    }
  }

  /**
   * Loads a single post by id.
   *
   * @param postId id of post to load
   */
  suspend fun loadPost(postId: String): Result<FeedPost, String> {
    val dataResult = apolloClient.query(TunedPermalinkQuery(postId)).coroutineAdapt()
    // A missing node, post or item, or a failed toFeedPost conversion, becomes an Error rather
    // than a Data holding null.
    return when (dataResult) {
      is Result.Data -> (dataResult.data.data as TunedPermalinkQuery.Data?)?.node?.post?.item?.toFeedPost()?.let { Result.Data(it) }
          ?: Result.Error("Could not build response")
      is Result.Error -> Result.Error(dataResult.error.errorName())
    }
  }
}
