/*
 * Sends the feed's GraphQL mutations through the user-scoped Apollo client and maps each answer
 * back to feed models. The create and comment calls return the server's post, lookback or
 * milestone, or null on an error or when the response lacks that object. Deleting a post, lookback
 * or milestone returns whether the response was data rather than an error. react and
 * deleteReaction instead return a Result that carries the error name. createPost and the two
 * comment calls take their client mutation id from the caller, while every other call generates a
 * fresh random one.
 */
package app.feed.repo

import app.compose.ComposerItem
import app.compose.StickerBottomSheet.Sticker
import app.feed.item.FeedPost
import app.feed.item.Lookback
import app.feed.item.Milestone
import app.feed.item.toFeedPost
import app.feed.item.toLookbackPost
import app.feed.item.toMilestone
import app.graphql.input.CommentCreateInput
import app.graphql.input.CreateMilestoneMomentData
import app.graphql.input.DeleteBasicPostData
import app.graphql.input.DeleteLookbackInput
import app.graphql.input.DeleteMilestoneMomentData
import app.graphql.input.MomentDeletionType
import app.graphql.input.Mood
import app.graphql.input.STGIFCommentParams
import app.graphql.input.STStickerCommentParams
import app.graphql.input.TunedCommentDeleteData
import app.graphql.input.TunedPostCreateData
import app.graphql.input.TunedReactionCreateData
import app.graphql.input.TunedReactionDeleteData
import app.graphql.query.Result
import app.graphql.query.TunedCommentCreateMutation
import app.graphql.query.TunedCommentDeleteMutation
import app.graphql.query.TunedCreateMilestoneMomentMutation
import app.graphql.query.TunedDeleteMilestoneMomentMutation
import app.graphql.query.TunedLookbackCommentCreateMutation
import app.graphql.query.TunedLookbackCommentDeleteMutation
import app.graphql.query.TunedLookbackDeleteMutation
import app.graphql.query.TunedPostCreateMutation
import app.graphql.query.TunedPostDeleteMutation
import app.graphql.query.TunedReactionCreateMutation
import app.graphql.query.TunedReactionDeleteMutation
import app.graphql.query.await
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import com.giphy.sdk.core.models.Media
import java.time.ZoneId
import java.util.UUID
import timber.log.Timber

/**
 * The feed's GraphQL mutations. Each returns the server's copy of what changed, or null (false)
 * when the call failed, so the repository can keep or roll back its optimistic state.
 */
object MutationController {

    /**
     * Both getters read UserScoped on each access rather than caching, so every call uses the
     * client and user id of the instance current at that moment.
     */
    private val apolloClient get() = UserScoped.getInstance().apolloClient
    /**
     * The comment, reaction and comment-delete inputs take their actor from here. createPost takes
     * its actor as the userId parameter instead.
     */
    private val actorId get() = UserScoped.getInstance().userId

    suspend fun createPost(
        userId: String,
        spaceId: String,
        composerItem: ComposerItem,
        caption: String?,
        clientMutationId: String
    ): FeedPost? {
        var data = TunedPostCreateData(
            client_mutation_id = clientMutationId,
            actor_id = userId,
            space_id = spaceId,
            caption_text = Input.optional(caption)
        )
        // Each composer kind fills exactly one post-type field. Playlist, Highlight and Voice
        // items fill none, so their mutation carries only the ids and caption. Because this when
        // is an expression with no else branch, a new ComposerItem subtype will not compile until
        // it is handled here.
        data = when (composerItem) {
            is ComposerItem.Note -> data.copy(note_post_params = Input.optional(composerItem.params))
            is ComposerItem.Card -> data.copy(card_post_params = Input.optional(composerItem.params))
            is ComposerItem.Mood -> data.copy(mood_post_params = Input.optional(composerItem.params))
            is ComposerItem.Photo -> data.copy(photo_post_params = Input.optional(composerItem.params))
            is ComposerItem.Song -> data.copy(song_post_params = Input.optional(composerItem.params))
            is ComposerItem.Gif -> data.copy(gif_post_params = Input.optional(composerItem.params))
            is ComposerItem.Sticker -> data.copy(sticker_post_params = Input.optional(composerItem.params))
            is ComposerItem.Video -> data.copy(video_post_params = Input.optional(composerItem.params))
            is ComposerItem.Challenge -> data.copy(challenge_post_params = Input.optional(composerItem.params))
            is ComposerItem.TextMessage -> data.copy(text_message_post_params = Input.optional(composerItem.params))
            is ComposerItem.Playlist, is ComposerItem.Highlight, is ComposerItem.Voice -> data
        }
        // A null anywhere along the response chain yields null, just as an error does, so callers
        // cannot tell the two apart.
        return when (val result = apolloClient.mutate(TunedPostCreateMutation(data)).await()) {
            is Result.Data -> result.dataContext.data.tunedPostCreate?.post?.fragments?.basicFeedPost?.toFeedPost()
            is Result.Error -> {
                // Only createPost logs its failure; the other calls return null or a Result
                // without logging.
                Timber.e("Post create failed: ${result.errorContext.errorName()}")
                null
            }
        }
    }

    /**
     * Builds the shared comment input; the callers below set one of postId and lookbackId and pass
     * null for the other. A GIF comment sends the media id plus its sticker flag, and a sticker
     * comment sends the sticker id. When both are null, both param fields are absent and only the
     * text goes.
     */
    private fun commentInput(
        postId: String?,
        lookbackId: String?,
        text: String,
        media: Media?,
        sticker: Sticker?,
        clientMutationId: String
    ) = CommentCreateInput(
        clientMutationId = clientMutationId,
        actorId = actorId,
        postId = Input.optional(postId),
        lookbackId = Input.optional(lookbackId),
        commentText = text,
        gifCommentParams = media?.let { Input.optional(STGIFCommentParams(it.id, Input.optional(it.isSticker))) }
            ?: Input.absent(),
        stickerCommentParams = sticker?.let { Input.optional(STStickerCommentParams(it.id)) } ?: Input.absent()
    )

    suspend fun addPostComment(post: FeedPost, text: String, media: Media?, sticker: Sticker?, clientMutationId: String): FeedPost? {
        // Passing the post id and a null lookback id routes the comment to the post;
        // addLookbackComment swaps the two.
        val mutation = TunedCommentCreateMutation(commentInput(post.postId, null, text, media, sticker, clientMutationId))
        return when (val result = apolloClient.mutate(mutation).await()) {
            is Result.Data -> result.dataContext.data.tuned_comment_create?.post?.fragments?.basicFeedPost?.toFeedPost()
            is Result.Error -> null
        }
    }

    /**
     * Returns the lookback as the server sends it back, or null on an error or an empty payload.
     */
    suspend fun addLookbackComment(lookback: Lookback, text: String, media: Media?, sticker: Sticker?, clientMutationId: String): Lookback? {
        val mutation = TunedLookbackCommentCreateMutation(
            commentInput(null, lookback.id, text, media, sticker, clientMutationId)
        )
        return when (val result = apolloClient.mutate(mutation).await()) {
            is Result.Data -> result.dataContext.data.tuned_comment_create?.lookback?.fragments?.lookbackData?.toLookbackPost()
            is Result.Error -> null
        }
    }

    /**
     * Reacts to a post, or to one of its comments when commentId is given. Data holds the post the
     * server returns, null for a lookback comment.
     */
    suspend fun react(postId: String?, commentId: String?, reaction: Mood): Result<FeedPost?, String> {
        // A new random client mutation id on each call makes each reaction its own mutation, even
        // with identical arguments.
        val data = TunedReactionCreateData(
            client_mutation_id = UUID.randomUUID().toString(),
            actor_id = actorId,
            post_id = Input.optional(postId),
            comment_id = Input.optional(commentId),
            reaction_type = reaction
        )
        // Unlike the comment calls, an error here keeps its name in Result.Error. A successful
        // call whose payload lacks the post gives Result.Data(null).
        return when (val result = apolloClient.mutate(TunedReactionCreateMutation(data)).await()) {
            is Result.Data -> Result.Data(result.dataContext.data.tuned_reaction_create?.post?.fragments?.basicFeedPost?.toFeedPost())
            is Result.Error -> Result.Error(result.errorContext.errorName())
        }
    }

    suspend fun deleteReaction(reactionId: String): Result<FeedPost?, String> {
        // The constructor arguments are positional: client mutation id, actor id, then the
        // reaction id.
        val data = TunedReactionDeleteData(UUID.randomUUID().toString(), actorId, reactionId)
        return when (val result = apolloClient.mutate(TunedReactionDeleteMutation(data)).await()) {
            is Result.Data -> Result.Data(result.dataContext.data.tuned_reaction_delete?.post?.fragments?.basicFeedPost?.toFeedPost())
            is Result.Error -> Result.Error(result.errorContext.errorName())
        }
    }

    suspend fun deletePost(postId: String): Boolean {
        val data = DeleteBasicPostData(UUID.randomUUID().toString(), postId)
        // Success means only that the response was not an error; the payload is not inspected.
        return apolloClient.mutate(TunedPostDeleteMutation(data)).await() is Result.Data
    }

    /**
     * Returns the post as the server returns it after the comment is removed, or null.
     */
    suspend fun deleteComment(commentId: String): FeedPost? {
        val data = TunedCommentDeleteData(UUID.randomUUID().toString(), actorId, commentId)
        return when (val result = apolloClient.mutate(TunedCommentDeleteMutation(data)).await()) {
            is Result.Data -> result.dataContext.data.tuned_comment_delete?.post?.fragments?.basicFeedPost?.toFeedPost()
            is Result.Error -> null
        }
    }

    suspend fun deleteLookbackComment(commentId: String): Lookback? {
        val data = TunedCommentDeleteData(UUID.randomUUID().toString(), actorId, commentId)
        // This uses the same delete input as deleteComment but a lookback mutation, so the answer
        // is read as a lookback rather than a post.
        return when (val result = apolloClient.mutate(TunedLookbackCommentDeleteMutation(data)).await()) {
            is Result.Data -> result.dataContext.data.tuned_comment_delete?.lookback?.fragments?.lookbackData?.toLookbackPost()
            is Result.Error -> null
        }
    }

    suspend fun deleteLookback(lookbackId: String): Boolean {
        val data = DeleteLookbackInput(UUID.randomUUID().toString(), lookbackId)
        // As with deletePost, this is true whenever the response is data.
        return apolloClient.mutate(TunedLookbackDeleteMutation(data)).await() is Result.Data
    }

    /**
     * The date is sent as epoch seconds of the milestone's local date-time.
     */
    suspend fun addMilestone(milestone: Milestone): Milestone? {
        // The local date-time is placed in the device's default zone before converting. The same
        // milestone sent from devices in zones one hour apart therefore gives epoch seconds 3600
        // apart.
        val data = CreateMilestoneMomentData(
            clientMutationId = UUID.randomUUID().toString(),
            momentName = milestone.momentName,
            momentDate = milestone.momentDate.atZone(ZoneId.systemDefault()).toEpochSecond().toString(),
            momentRepeatType = milestone.momentRepeatType,
            momentIconType = milestone.momentIcon
        )
        // The safe cast turns a data object of any other type into null instead of throwing.
        return when (val result = apolloClient.mutate(TunedCreateMilestoneMomentMutation(data)).await()) {
            is Result.Data -> (result.dataContext.data as? TunedCreateMilestoneMomentMutation.Data)?.create_milestone_moment?.milestone_moment?.fragments?.milestoneData?.toMilestone()
            is Result.Error -> null
        }
    }

    suspend fun deleteMilestone(milestoneId: String): Boolean {
        // Every delete sends ONE, the only MomentDeletionType constant besides UNKNOWN__.
        val data = DeleteMilestoneMomentData(
            client_mutation_id = UUID.randomUUID().toString(),
            moment_id = milestoneId,
            moment_deletion_type = MomentDeletionType.ONE
        )
        // As with the other deletes, this is true whenever the response is data.
        return apolloClient.mutate(TunedDeleteMilestoneMomentMutation(data)).await() is Result.Data
    }
}
