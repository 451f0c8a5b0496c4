package app.feed.repo

import app.compose.Sticker
import app.feed.item.Lookback
import app.feed.item.Milestone
import app.graphql.input.DeleteMilestoneMomentData
import app.graphql.input.MarkSeenNotificationData
import app.graphql.input.MomentDeletionType
import app.graphql.query.Result
import app.graphql.query.TunedDeleteMilestoneMomentMutation
import app.graphql.query.TunedMarkSeenNotificationMutation
import app.userscoped.UserScoped
import com.giphy.sdk.core.models.Media
import j0.a.n0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Replying and marking post as seen belongs to this class
 */
class FeedPostRepository(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val cache: OptimisticCache<Lookback, PendingComment>,
    private val milestoneCache: OptimisticCache<Milestone, PendingComment>,
) {
    object NewInstanceFactory : () -> FeedQueryController {
        override fun invoke(): FeedQueryController {
            return FeedQueryController()
        }
    }

    suspend fun addComment(
        text: String,
        media: Media?,
        sticker: Sticker?,
        lookback: Lookback
    ) {
        // A fresh id per call keeps two pending comments with identical content distinct.
        val newRandomId = UUID.randomUUID().toString()
        val optimisticPendingComment = PendingComment(text, media, sticker, newRandomId)

        scope.launch(dispatcher) {
            cache.upsert(lookback.id, optimisticPendingComment)
            notifyPostChanged(lookback.id)
        }
        // The server call runs between two separately launched cache updates, so the pending
        // comment shows before the round trip; afterwards the server's lookback replaces it, or
        // the original lookback is put back when the call returns null.
        val newLookback = LookbackCommentApi.addLookbackComment(lookback, text, media, sticker)
        scope.launch(dispatcher) {
            cache.putAll(listOf(newLookback ?: lookback))
            notifyPostChanged(lookback.id)
        }
    }

    suspend fun markNotificationAsSeen(notificationId: String) {
        val res = UserScoped.getInstance().apolloClient
            .a(
                TunedMarkSeenNotificationMutation(
                    MarkSeenNotificationData(
                        UUID.randomUUID().toString(),
                        notificationId
                    )
                )
            ).await()
         // A failure is only logged; the caller gets no error and nothing is retried.
         if (res is Result.Error) {
             w0.a.a.d.b("Notification with id $notificationId failed to be marked as seen")
         }
    }

    fun removeMilestone(milestoneId: String) = scope.launch(dispatcher) {
        // Held for the rollback below; an unknown id throws here, before anything is removed or
        // sent.
        val milestone = withContext(dispatcher) {
            milestoneCache.getAllByIds(setOf(milestoneId)).firstOrNull()
                ?: error("Trying to delete a milestone that doesn't exist in the repo")
        }
        // Launched rather than awaited, so the milestone disappears without waiting for the delete
        // mutation.
        scope.launch(dispatcher) {
            milestoneCache.remove(milestoneId)
            notifyPostChanged(milestoneId)
        }

        val response = withContext(n0_2.b_3) {
            UserScoped.getInstance().apolloClient
                .a(
                    TunedDeleteMilestoneMomentMutation(
                        DeleteMilestoneMomentData(
                            id = UUID.randomUUID().toString(),
                            eventId = milestoneId,
                            applyScope = MomentDeletionType.ONE
                        )
                    )
                ).await()
        }

        // Roll back the optimistic delete on error
        if (response is Result.Error) {
            scope.launch(dispatcher) {
                milestoneCache.put(milestone)
                notifyPostChanged(milestoneId)
            }
        }
    }
}
