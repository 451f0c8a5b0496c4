/*
 * Loads the viewer's notifications with one GraphQL query and publishes them as a NetworkResource
 * that starts as Loading. Each refresh maps the nodes to NotificationInfo and drops any whose
 * call-to-action type is missing or excluded. Separately, it stores the convertible multi_posts of
 * every node in the feed repository. Both updates and the clearing of the job marker happen on the
 * main thread, which limits the view model to one running refresh at a time.
 */
package app.notifications.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge2.NotificationInfo
import app.feed.item.toFeedPost
import app.feed.repo.FeedPostRepository
import app.graphql.input.ActionType2
import app.graphql.query.Result
import app.graphql.query.TunedNotificationsQuery
import app.graphql.query.await
import app.userscoped.UserScoped
import app.util.networkload.NetworkResource
import app.util.networkload.toNetworkResource
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Provides the data for the NotificationsActivity
 */
class NotificationsViewModel : ViewModel() {

    private val apolloClient: ApolloClient
    private val repository: FeedPostRepository
    val mutableResult: MutableLiveData<NetworkResource<List<NotificationInfo>>>

    /**
     * This is non-null while a query is in flight; refresh() ignores calls until the main-thread
     * block resets it to null.
     */
    private var refreshJob: Job? = null

    val result: LiveData<NetworkResource<List<NotificationInfo>>>

    init {
        val userScoped = UserScoped.getInstance()
        apolloClient = userScoped.apolloClient
        repository = userScoped.feed

        mutableResult = MutableLiveData(NetworkResource.Loading)
        // result is the same object as mutableResult, exposed read-only; the retry listener writes
        // mutableResult directly.
        result = mutableResult
    }

    fun refresh() {
        if (refreshJob == null) {
            refreshJob = viewModelScope.launch(Dispatchers.IO) {
                val query = TunedNotificationsQuery()
                val response = apolloClient.query(query).await()
                // The mapping lambda returns null whenever any step of the viewer, space,
                // notifications or nodes path is null.
                val result = response.toNetworkResource { dataContext ->
                    val nodes = dataContext.data?.viewer?.space?.notifications?.nodes
                    nodes?.map {
                        it.fragments.notificationInfo
                    }?.filter {
                        val ctaType = it.cta_info?.fragments?.callToActionInfo?.cta_type
                        ctaType != null && isSupportedCtaType(ctaType)
                    }
                }

                // Posts are collected from all nodes, including ones the CTA filter hides. A
                // response that is not Result.Data yields an empty list.
                val posts = (response as? Result.Data)?.dataContext
                    ?.data
                    ?.viewer
                    ?.space
                    ?.notifications
                    ?.nodes
                    ?.flatMap {
                        it.fragments.notificationInfo.run {
                            multi_posts?.nodes?.filterNotNull() ?: listOf()
                        }
                    }
                    ?.mapNotNull {
                        it.fragments.basicFeedPost.toFeedPost()
                    } ?: listOf()

                // The posts are stored before the new result is set, so anything reacting to
                // result can already find them in the repository.
                withContext(Dispatchers.Main) {
                    repository.putPosts(posts)
                    mutableResult.value = result
                    refreshJob = null
                }
            }
        }
    }

    // Call-to-action types with these ordinals are not shown.
    private fun isSupportedCtaType(ctaType: ActionType2): Boolean {
        // Ordinals follow the declaration order of ActionType2, so reordering that enum
        // changes which types are hidden.
        return when (ctaType.ordinal) {
            // Every other ordinal is treated as supported and shown.
            5, 11, 22, 19, 20 -> false
            else -> true
        }
    }
}
