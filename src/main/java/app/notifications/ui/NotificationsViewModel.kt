package app.notifications.ui

import androidx.lifecycle.LiveData
import app.feed.item.FeedMappers
import app.feed.repo.FeedPostRepository
import app.graphql.input.CallToActionType
import app.graphql.query.Result
import app.graphql.query.TunedNotificationsQuery
import app.userscoped.UserScoped
import app.util.networkload.NetworkResource
import fragment.NotificationInfo
import g.h.a.a.a.i
import j0.a.a.n
import j0.a.i1
import j0.a.n0_2
import m0.o.i0
import m0.o.x

/**
 * Provides the data for the NotificationsActivity
 */
class NotificationsViewModel : i0() {

    private val apolloClient: g.c.a.e
    private val repository: FeedPostRepository
    val mutableResult: x<NetworkResource<List<NotificationInfo>>>

    private var refreshJob: i1? = null

    val result: LiveData<NetworkResource<List<NotificationInfo>>>

    init {
        val userScoped = UserScoped.getInstance()
        apolloClient = userScoped.apolloClient
        repository = userScoped.getFeed()

        mutableResult = x(NetworkResource.Loading)
        result = mutableResult
    }

    fun refresh() {
        // Only one refresh runs at a time; calls made while refreshJob is set are dropped.
        if (refreshJob == null) {
            refreshJob = i.A0(m0.h.b.f.z(this), n0_2.b_3) {
                val query = TunedNotificationsQuery()
                val apolloResult = apolloClient.b(query)
                val response = m0.o.n0.a.K0(apolloResult)
                val result = m0.o.n0.a.h1(response) { dataContext ->
                    val nodes = dataContext.data?.viewer?.space?.notifications?.nodes
                    nodes?.map {
                        it.fragments.notificationInfo
                    }?.filter {
                        val ctaType = it.ctaInfo?.fragments?.callToActionInfo?.ctaType
                        ctaType != null && isSupportedCtaType(ctaType)
                    }
                }

                // Posts come from every notification node, including ones filtered out above; a
                // non-Data response gives an empty list.
                val posts = (response as? Result.Data)?.dataContext
                    ?.data
                    ?.viewer
                    ?.space
                    ?.notifications
                    ?.nodes
                    ?.flatMap {
                        it.fragments.notificationInfo.run {
                            multiPosts?.nodes ?: listOf()
                        }
                    }
                    ?.mapNotNull {
                        FeedMappers.toFeedPost(it.fragments.feedItem)
                    } ?: listOf()

                i.s1(n.b) {
                    repository.t(posts)
                    mutableResult.j(result)
                    // Cleared only after the result is posted, so the next refresh() can start.
                    refreshJob = null
                }
            }
        }
    }

    // Call-to-action types with these ordinals are not shown.
    private fun isSupportedCtaType(ctaType: CallToActionType): Boolean {
        // Ordinals follow the declaration order of CallToActionType, so reordering that enum
        // changes which types are hidden.
        return when (ctaType.ordinal) {
            5, 11, 22, 19, 20 -> false
            else -> true
        }
    }
}
