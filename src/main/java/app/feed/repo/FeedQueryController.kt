package app.feed.repo

import app.challenge2.FeedPageInfo
import app.feed.item.FeedPost
import app.feed.item.FeedResponse
import app.feed.item.FeedResponseMetadata
import app.feed.item.toFeedPost
import app.graphql.input.AccountStatus
import app.graphql.input.FeedType
import app.graphql.query.Result
import app.graphql.query.TunedFeedQuery
import app.graphql.query.TunedPermalinkQuery
import app.graphql.query.await
import app.paging.Edge
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import com.facebook.npe.tuned.app.TunedApplication
import com.facebook.npe.tuned.challenge.ChallengeCategory
import java.util.Date
import java.util.TimeZone
import timber.log.Timber

class FeedQueryController {

  val apolloClient = UserScoped.getInstance().apolloClient
  private val density by lazy(DensityLookup)

  private object DensityLookup : () -> Double {
    override fun invoke() = TunedApplication.applicationContext.resources.displayMetrics.density.toDouble()
  }

  /**
   * HEAD always builds a first-page query without a cursor. Null is returned only for TAIL when no
   * further page can be requested.
   */
  fun buildQuery(queryType: Edge, feedSize: Int, pageInfo: FeedPageInfo?): TunedFeedQuery? {
    val feedType = FeedType.FEED

    return when (queryType) {
      Edge.HEAD -> {
        TunedFeedQuery(
            first = Input.optional(feedSize),
            querySurface = Input.optional(feedType),
            timezone = Input.optional(TimeZone.getDefault().getDisplayName(/* daylight */ false, TimeZone.SHORT)),
            scale = Input.optional(density))
      }

      Edge.TAIL -> {
        val page = pageInfo?.page_info
        // A tail load needs both an end cursor and hasNextPage == true. A null hasNextPage counts
        // as no next page, so no query is built.
        if (page?.end_cursor != null && page.has_next_page == true) {
          return TunedFeedQuery(
              first = Input.optional(feedSize),
              after = Input.optional(page.end_cursor),
              querySurface = Input.optional(feedType),
              timezone = Input.optional(TimeZone.getDefault().getDisplayName(/* daylight */ false, TimeZone.SHORT)),
              scale = Input.optional(density))
        } else {
          Timber.d("Can't perform tail load. PageInfoExists: %b, FeedPageInfo(end_cursor: %s, has_next_page: %b)",
              page != null, page?.end_cursor, page?.has_next_page)

          return null
        }
      }
    }
  }

  suspend fun loadChallengeCards(): Result<List<ChallengeCategory>?, String> =
      ChallengeCardsLoader(this).load()

  /**
   * Loads a single post by id.
   *
   * @param postId id of post to load
   */
  suspend fun loadPost(postId: String): Result<FeedPost, String> {
    val dataResult = apolloClient.query(TunedPermalinkQuery(postId)).await()
    // A missing node or post, or a failed toFeedPost conversion, becomes an Error rather than a
    // Data holding null.
    return when (dataResult) {
      is Result.Data -> dataResult.dataContext.data.node?.fragments?.basicFeedPost?.toFeedPost()?.let { Result.Data(it) }
          ?: Result.Error("Could not build response")
      is Result.Error -> Result.Error(dataResult.errorContext.errorName())
    }
  }
}

/**
 * Flattens one feed page. Posts that fail to map are dropped; allPostIds holds every post id of the
 * space, so posts deleted elsewhere can be pruned.
 */
fun mapToFeedResponse(data: TunedFeedQuery.Data): FeedResponse {
  val space = data.viewer?.space
  val feed = space?.basic_feed
  return FeedResponse(
      posts = feed?.nodes?.mapNotNull { it?.fragments?.basicFeedPost?.toFeedPost() } ?: emptyList(),
      allPostIds = space?.post_ids?.nodes?.mapNotNull { it?.id }?.toSet() ?: emptySet(),
      milestones = space?.milestones?.nodes?.mapNotNull { it?.fragments?.milestoneData } ?: emptyList(),
      lookbacks = space?.lookbacks?.nodes?.mapNotNull { it?.fragments?.lookbackData } ?: emptyList(),
      highlights = space?.highlights?.nodes?.mapNotNull { it?.fragments?.highlightData } ?: emptyList(),
      FeedResponseMetadata = FeedResponseMetadata(
          accountStatus = data.viewer?.user?.account_status ?: AccountStatus.UNKNOWN__,
          spaceId = space?.id ?: "",
          connectionDate = space?.connection_time?.let { Date(it * 1000L) },
          pageInfo = feed?.fragments?.feedPageInfo,
          promptTitle = space?.prommpts_title ?: "",
          promptCards = space?.prompt_cards ?: emptyList()
      )
  )
}
