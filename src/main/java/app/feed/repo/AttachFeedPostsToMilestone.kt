/*
 * Attaches each given post to one milestone on the server, then appends the posts that were
 * attached to the cached milestone. Mutations are sent one at a time, each awaited before the
 * next. The cache write and the listener notification run in a job launched on the repository
 * scope, so this call can return before they finish.
 */
package app.feed.repo

import app.feed.item.FeedPost
import app.graphql.input.ConnectMilestoneAndPostData
import app.graphql.query.Result
import app.graphql.query.TunedConnectMilestoneAndPostMutation
import app.userscoped.UserScoped
import app.graphql.query.await
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AttachFeedPostsToMilestone(
    val repository: FeedPostRepository,
    val milestoneId: String,
    val postList: List<FeedPost>
) {
    suspend operator fun invoke() {
        // Ends the call when the milestone is not in the store; no mutation is sent in that case.
        val initialState = withContext(repository.dispatcher) {
            repository.milestoneCache.getAllByIds(setOf(milestoneId)).firstOrNull()
        } ?: run {
            Timber.w("Milestone id lost while attaching posts to it $milestoneId")
            return
        }
        // A post whose mutation returns an error maps to null and is dropped. For example, if two
        // of three posts succeed, only those two are appended.
        val updatedPost =
            postList.mapNotNull { post ->
                val milestoneAttachedResult =
                    UserScoped.getInstance().apolloClient
                        .mutate(
                            TunedConnectMilestoneAndPostMutation(
                                ConnectMilestoneAndPostData(
                                    clientId = UUID.randomUUID().toString(),
                                    postClientId = post.postId,
                                    milestone_id = milestoneId
                                )
                            )
                        )
                        .await()
                when (milestoneAttachedResult) {
                    is Result.Data -> {
                        Timber.d("Connected milestone $milestoneId to ${post.postId}")
                        post
                    }

                    is Result.Error -> {
                        Timber.e("Couldn't connect milestone $milestoneId to ${post.postId}")
                        null
                    }
                }
            }

        // The milestone read at the start is used, so a change made to the cache while the
        // mutations were in flight is overwritten by this put.
        val updatedState =
            initialState.copy(momentPosts = initialState.momentPosts + updatedPost)
        repository.scope.launch(repository.dispatcher) {
            repository.milestoneCache.put(updatedState)
            repository.notifyListeners()
        }
    }
}
