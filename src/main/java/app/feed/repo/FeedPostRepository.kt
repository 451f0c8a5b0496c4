/*
 * Keeps the couple's feed in four optimistic caches, fills them from paged queries and single-post
 * loads, and pushes sorted snapshots to registered FeedLoader callbacks. Each public action
 * launches on a Main-bound scope, so cache reads and writes run on the main thread and only
 * network calls switch to the IO dispatcher. The comment, reaction and milestone-delete methods
 * share one sequence: change the cache, notify loaders, call the server, then store the server's
 * item or put the original back and notify again. Loaders receive nothing until the first page has
 * been processed and its metadata stored. Status, challenge cards, the music-service credential
 * and milestone-added events go out through their own flows.
 */
package app.feed.repo

import android.content.Context
import app.compose.ComposerItem
import app.compose.StickerBottomSheet.Sticker
import app.feed.item.Comment
import app.feed.item.FeedPost
import app.feed.item.FeedResponse
import app.feed.item.FeedResponseMetadata
import app.feed.item.Lookback
import app.feed.item.Milestone
import app.feed.item.Reaction
import app.feed.item.StatusDetail
import app.feed.item.toHighlight
import app.feed.item.toLookbackPost
import app.feed.item.toMilestone
import app.graphql.input.DeleteMilestoneMomentData
import app.graphql.input.MarkSeenNotificationData
import app.graphql.input.MomentDeletionType
import app.graphql.input.MomentIcon
import app.graphql.input.Mood
import app.graphql.input.RepeatInterval
import app.graphql.query.Result
import app.graphql.query.TunedDeleteMilestoneMomentMutation
import app.graphql.query.TunedMarkSeenNotificationMutation
import app.graphql.query.await
import app.paging.Edge
import app.paging.Resource
import app.userscoped.UserScoped
import com.facebook.npe.tuned.challenge.ChallengeCategory
import com.facebook.npe.tuned.spotify.SpotifyCredential
import com.giphy.sdk.core.models.Media
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Replying and marking post as seen belongs to this class
 *
 * The couple's feed as one store: posts, lookbacks, milestones and highlights from TunedFeedQuery,
 * the status header, and every feed mutation. Cache writes and loader callbacks run on the main
 * dispatcher; mutations update the cache first and roll back when the server call fails.
 */
class FeedPostRepository {

    /**
     * The SupervisorJob stops one failed launch from cancelling the scope and its other launches.
     * Main is also the default for launches that name no dispatcher, such as submit,
     * loadChallengeCards, handleCode and initialize.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The controller is built on first use, which is the first page query or single-post load.
     */
    val queryController: FeedQueryController by lazy { FeedQueryController() }

    /**
     * Each kind of feed item has its own OptimisticCache. load and notifyLoader read them
     * together, and processFeed refills them from each page.
     */
    val cache = OptimisticCache(FeedPostHelper)
    val lookbackCache = OptimisticCache(FeedItemOps)
    val milestoneCache = OptimisticCache(MilestoneHelper)
    val highlightCache = OptimisticCache(HighlightItemOps)

    /**
     * Loaders are called back in the order they were added. Registering the same loader twice adds
     * it twice, so it is then called twice per notification.
     */
    private val loaders = mutableListOf<FeedLoader>()
    /**
     * This stays null until processFeed stores the first page's metadata. While it is null,
     * notifyLoader stays silent and load fetches the head page first. Its pageInfo is the cursor
     * for the next query.
     */
    private var metadata: FeedResponseMetadata? = null

    /**
     * The flow starts as Loading. loadStatus moves it to Content, or to Error only when no status
     * has loaded yet.
     */
    internal val mutableStatus = MutableStateFlow<Resource<StatusDetail>>(Resource.Loading)
    val statusFlow: StateFlow<Resource<StatusDetail>> = mutableStatus
    var lastStatus: StatusDetail? = null

    /**
     * CONFLATED keeps only the newest result. Because receiveAsFlow fans values out, each result
     * reaches only one collector rather than all of them.
     */
    val challengeCardsChannel = Channel<Result<List<ChallengeCategory>?, String>>(Channel.CONFLATED)
    /**
     * A successful result with null data becomes an empty list.
     */
    val challengeStates: Flow<Resource<List<ChallengeCategory>>> = challengeCardsChannel.receiveAsFlow().map {
        when (it) {
            is Result.Data -> Resource.Content(it.dataContext ?: emptyList())
            is Result.Error -> Resource.Error(it.errorContext)
        }
    }

    /**
     * The latest music-service credential result is replayed to new collectors.
     */
    val credentialState = MutableSharedFlow<Resource<SpotifyCredential>>(replay = 1)

    /**
     * The one-slot buffer lets tryEmit succeed without suspending. When that slot is still full, a
     * second signal is dropped.
     */
    private val mutableMilestoneAdded = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val milestoneAdded: SharedFlow<Unit> = mutableMilestoneAdded

    // ------------------------------------------------------------------ loaders

    /**
     * A loader registered after the first page has loaded is called back at once.
     */
    fun register(loader: FeedLoader) {
        // The loader is called back at once only when metadata is already set. Otherwise its first
        // callback comes with the next notifyListeners.
        loaders.add(loader)
        notifyLoader(loader)
    }

    fun unregister(loader: FeedLoader) {
        // This removes only the first matching entry.
        loaders.remove(loader)
    }

    fun unsubscribe(loader: FeedLoader) = unregister(loader)

    /**
     * Makes sure the loader's ids are in the store: loads the first page when nothing has loaded
     * yet, then each listed post that is still missing.
     */
    fun load(loader: FeedLoader) {
        scope.launch(dispatcher) {
            // A failed head load leaves metadata null. The missing-id pass below still runs, but
            // notifyListeners then reaches no loader.
            if (metadata == null) loadFeedPage(Edge.HEAD, PAGE_SIZE)
            // Highlight ids are not part of this set, so a highlight id in loader.ids is requested
            // through loadPost like a missing post.
            val known = cache.getAll().map { it.postId } + lookbackCache.getAll().map { it.id } +
                milestoneCache.getAll().map { it.id }
            // Missing ids are fetched one after another. For example, with ids a, b and c, where a
            // is cached, b and c are each loaded on IO. A failed load is only logged and does not
            // stop the rest.
            loader.ids.filter { it !in known }.forEach { id ->
                when (val result = withContext(ioDispatcher) { queryController.loadPost(id) }) {
                    is Result.Data -> cache.put(result.dataContext)
                    is Result.Error -> Timber.e("Could not load post $id: ${result.errorContext}")
                }
            }
            // Loaders are notified once, after all fetches have finished.
            notifyListeners()
        }
    }

    fun loadPage(edge: Edge, size: Int) {
        scope.launch(dispatcher) { loadFeedPage(edge, size) }
    }

    /**
     * Reloads the whole timeline and the status header.
     */
    fun refresh() {
        scope.launch(dispatcher) {
            FetchTimelineJob(this@FeedPostRepository)()
            loadStatus()
        }
    }

    fun refreshStatus() {
        scope.launch(dispatcher) { loadStatus() }
    }

    private suspend fun loadFeedPage(edge: Edge, size: Int) {
        // A null query from buildQuery ends the call without a request or a callback.
        val query = queryController.buildQuery(edge, size, metadata?.pageInfo) ?: return
        // On error, each loader gets onError with the error's name. Iterating over a copy keeps
        // the loop intact if a loader unregisters inside its callback.
        when (val result = withContext(ioDispatcher) { queryController.apolloClient.query(query).await() }) {
            is Result.Data -> processFeed(mapToFeedResponse(result.dataContext.data))
            is Result.Error -> loaders.toList().forEach { it.onError(result.errorContext.errorName()) }
        }
        // A head load refreshes the status even when the page query failed.
        if (edge == Edge.HEAD) loadStatus()
    }

    private suspend fun loadStatus() {
        val status = withContext(ioDispatcher) { LoadStatusDetails(queryController)() }
        // A failed status load (null) keeps any earlier Content and lastStatus. Error is shown
        // only when nothing has been shown before.
        if (status != null) {
            lastStatus = status
            mutableStatus.value = Resource.Content(status)
        } else if (mutableStatus.value !is Resource.Content) {
            mutableStatus.value = Resource.Error("status_load_failed")
        }
    }

    /**
     * Merges a page into the store. Posts the server no longer lists are dropped; milestones,
     * lookbacks and highlights are replaced by the page's.
     */
    fun processFeed(response: FeedResponse) {
        // New posts go in before pruning, so the check below sees this page's ids. A cached post
        // with postExistsOnServer false, such as a pending placeholder, is never removed here.
        cache.putAll(response.posts)
        cache.getAll()
            .filter { it.postExistsOnServer && it.postId !in response.allPostIds }
            .forEach { cache.remove(it.postId) }
        // Only non-optimistic milestones are cleared, so a milestone still being added survives a
        // page load.
        milestoneCache.getAll().filter { !it.isOptimistic }.forEach { milestoneCache.remove(it.id) }
        milestoneCache.putAll(response.milestones.mapNotNull { it.toMilestone() })
        // Lookbacks are cleared completely, including any with a pending comment or reaction, and
        // then refilled from the page. Items that toLookbackPost cannot convert are dropped.
        lookbackCache.getAll().forEach { lookbackCache.remove(it.id) }
        lookbackCache.putAll(response.lookbacks.mapNotNull { it.toLookbackPost() })
        highlightCache.getAll().forEach { highlightCache.remove(HighlightItemOps.getItemId(it)) }
        // Highlights without an id are skipped.
        highlightCache.putAll(response.highlights.filter { it.id != null })
        // Metadata is stored before the notification, so this call also unblocks loaders waiting
        // for their first callback.
        metadata = response.FeedResponseMetadata
        notifyListeners()
    }

    /**
     * Adds posts loaded elsewhere (for example with notifications) so single-post loaders find
     * them.
     */
    fun putPosts(posts: List<FeedPost>) {
        cache.putAll(posts)
        notifyListeners()
    }

    /**
     * Every loader is called back; the id of the changed item, when given, does not narrow that.
     */
    fun notifyListeners(@Suppress("UNUSED_PARAMETER") changedId: String? = null) {
        // Iterating over a copy lets a loader register or unregister during its callback.
        loaders.toList().forEach { notifyLoader(it) }
    }

    fun notifyPostChanged(id: String) = notifyListeners(id)

    private fun notifyLoader(loader: FeedLoader) {
        // Without metadata, no callback is made.
        val meta = metadata ?: return
        // Posts and lookbacks are sorted newest first. Milestones are sorted by momentDate
        // ascending. Highlights that toHighlight cannot convert are left out.
        val posts = cache.getAll().sortedByDescending { it.postCreationDate }
        val milestones = milestoneCache.getAll().sortedBy { it.momentDate }
        val lookbacks = lookbackCache.getAll().sortedByDescending { it.creationTime }
        val highlights = highlightCache.getAll().mapNotNull { it.toHighlight() }
        when (loader.filter) {
            FeedFilter.ALL -> loader.onUiUpdate(posts, milestones, lookbacks, highlights, meta)
            // A SINGLE loader gets each list filtered by its ids, together with the same metadata
            // that ALL loaders receive.
            FeedFilter.SINGLE -> loader.onUiUpdate(
                posts.filter { it.postId in loader.ids },
                milestones.filter { it.id in loader.ids },
                lookbacks.filter { it.id in loader.ids },
                highlights.filter { it.id in loader.ids },
                meta
            )
        }
    }

    // ------------------------------------------------------------------ posting

    /**
     * Creates a post. A given optimistic key names the placeholder shown while the upload runs; it
     * is replaced by the server's post, or dropped when the call fails.
     */
    suspend fun post(
        userId: String,
        spaceId: String,
        composerItem: ComposerItem,
        uploadedMomentText: String?,
        replyingToPostId: String?,
        optimisticKey: String? = null
    ): Boolean {
        // Without a caller key a random one is used. It is passed to createPost and removed from
        // the cache afterwards.
        val key = optimisticKey ?: UUID.randomUUID().toString()
        val created = withContext(ioDispatcher) {
            MutationController.createPost(userId, spaceId, composerItem, uploadedMomentText, key)
        }
        // Cache work moves back to the main dispatcher, because the network call ran on IO.
        withContext(dispatcher) {
            // The placeholder is removed whether or not creation succeeded. The post being replied
            // to is also dropped from the cache in both cases.
            cache.remove(key)
            replyingToPostId?.let { cache.remove(it) }
            created?.let { cache.put(it) }
            notifyListeners()
            // A new mood is the user's status: the header and the screen's colour show it.
            if (created != null && composerItem is ComposerItem.Mood) loadStatus()
        }
        // The result is true only when the server returned the created post.
        return created != null
    }

    /**
     * Posts in the repository's own scope, for callers that don't wait for the result.
     */
    fun submit(
        composerContent: ComposerItem,
        provisionalPost: String?,
        uploadedAttachmentRef: String?,
        postId: String
    ) {
        scope.launch {
            // Without a current space, nothing is posted and no placeholder is removed.
            val space = UserScoped.getInstance().space() ?: return@launch
            post(space.userId, space.spaceId, composerContent, provisionalPost, uploadedAttachmentRef, postId)
        }
    }

    /**
     * Shows a pending placeholder post under the key until post() replaces it.
     */
    fun addOptimisticKey(optimisticKey: String) {
        scope.launch(dispatcher) {
            // The null action creates a bare placeholder under the key. post() or
            // deleteOptimisticPost later remove it by the same key.
            cache.upsert(optimisticKey, null)
            notifyListeners()
        }
    }

    fun deleteOptimisticPost(optimisticKey: String) {
        scope.launch(dispatcher) { DeleteOptimisticPostJob(this@FeedPostRepository, optimisticKey)() }
    }

    // ------------------------------------------------------------------ comments

    /**
     * The pending comment shows at once; the server's lookback replaces it, or the original
     * lookback is put back when the call fails.
     */
    fun addComment(
        text: String,
        media: Media?,
        sticker: Sticker?,
        lookback: Lookback
    ) {
        scope.launch(dispatcher) {
            // The same random id goes into the optimistic action and the mutation.
            val newRandomId = UUID.randomUUID().toString()
            lookbackCache.upsert(lookback.id, OptimisticAction.AddMedia(text, media, sticker, newRandomId))
            notifyListeners()
            val updated = withContext(ioDispatcher) {
                MutationController.addLookbackComment(lookback, text, media, sticker, newRandomId)
            }
            // A null result puts the original lookback back, which discards the pending comment.
            lookbackCache.put(updated ?: lookback)
            notifyListeners()
        }
    }

    fun addComment(text: String, media: Media?, sticker: Sticker?, post: FeedPost) {
        scope.launch(dispatcher) {
            val key = UUID.randomUUID().toString()
            // The pending comment is appended to a copy of the post as passed in, not to the
            // cached version.
            cache.put(post.copy(comments = post.comments + Comment.create(key, text, media, sticker)))
            notifyListeners()
            val updated = withContext(ioDispatcher) {
                MutationController.addPostComment(post, text, media, sticker, key)
            }
            // A null result restores the post exactly as it was passed in.
            cache.put(updated ?: post)
            notifyListeners()
        }
    }

    /**
     * A sticker is sent as a comment with empty text and no media.
     */
    fun addStickerToPost(post: FeedPost, sticker: Sticker) = addComment("", null, sticker, post)

    fun addStickerToLookback(lookback: Lookback, sticker: Sticker) = addComment("", null, sticker, lookback)

    fun removeComment(post: FeedPost, comment: Comment) {
        scope.launch(dispatcher) {
            // Every comment whose id matches is removed from the copy.
            cache.put(post.copy(comments = post.comments.filter { it.id != comment.id }))
            notifyListeners()
            val updated = withContext(ioDispatcher) { MutationController.deleteComment(comment.id) }
            cache.put(updated ?: post)
            notifyListeners()
        }
    }

    fun removeComment(lookback: Lookback, comment: Comment) {
        scope.launch(dispatcher) {
            // Lookbacks use an optimistic action here, while posts are changed by copying.
            lookbackCache.upsert(lookback.id, OptimisticAction.RemoveComment(comment))
            notifyListeners()
            val updated = withContext(ioDispatcher) { MutationController.deleteLookbackComment(comment.id) }
            lookbackCache.put(updated ?: lookback)
            notifyListeners()
        }
    }

    // ------------------------------------------------------------------ reactions

    /**
     * Reacts to the post, or to the comment when one is given. Choosing the reaction already
     * given removes it.
     */
    fun reactToPost(post: FeedPost, comment: Comment?, reaction: Mood) {
        scope.launch(dispatcher) {
            // Choosing the same reaction type toggles it off. For example, if the post has LOVE
            // and LOVE is chosen again, then removing is true, newReaction is null and
            // deleteReaction gets the existing id. Choosing any other type replaces the reaction
            // with a new random id.
            val existing = if (comment == null) post.reaction else comment.reaction
            val removing = existing != null && existing.type == reaction
            val newReaction = if (removing) null else Reaction(UUID.randomUUID().toString(), reaction)
            cache.put(
                if (comment == null) {
                    post.copy(reaction = newReaction)
                } else {
                    post.copy(comments = post.comments.map { if (it.id == comment.id) it.copy(reaction = newReaction) else it })
                }
            )
            notifyListeners()
            val result = withContext(ioDispatcher) {
                // existing is non-null whenever removing is true, because removing requires it. A
                // comment reaction sends a null post id and the comment's id.
                if (removing) MutationController.deleteReaction(existing!!.id)
                else MutationController.react(if (comment == null) post.postId else null, comment?.id, reaction)
            }
            // Data with a null post keeps the optimistic copy. An error puts back the post as it
            // was passed in.
            when (result) {
                is Result.Data -> result.dataContext?.let { cache.put(it) }
                is Result.Error -> cache.put(post)
            }
            notifyListeners()
        }
    }

    fun reactToLookbackComment(lookback: Lookback, comment: Comment, reaction: Mood) {
        scope.launch(dispatcher) {
            val existing = comment.reaction
            val removing = existing != null && existing.type == reaction
            val key = UUID.randomUUID().toString()
            // Removing is applied by copying, while adding uses an optimistic action that carries
            // the current user's id and a random key.
            if (removing) {
                lookbackCache.put(lookback.copy(comments = lookback.comments.map {
                    if (it.id == comment.id) it.copy(reaction = null) else it
                }))
            } else {
                lookbackCache.upsert(
                    lookback.id,
                    OptimisticAction.ReactToComment(comment, reaction, UserScoped.getInstance().userId, key)
                )
            }
            notifyListeners()
            val result = withContext(ioDispatcher) {
                if (removing) MutationController.deleteReaction(existing!!.id)
                else MutationController.react(null, comment.id, reaction)
            }
            when (result) {
                // The server answers a lookback comment reaction without the lookback, so the
                // optimistic copy is kept as confirmed.
                is Result.Data -> lookbackCache.getAllByIds(setOf(lookback.id)).firstOrNull()?.let {
                    // If the lookback has left the cache in the meantime, nothing is stored.
                    lookbackCache.put(FeedItemOps.applyMutation(it, false, null))
                }
                is Result.Error -> lookbackCache.put(lookback)
            }
            notifyListeners()
        }
    }

    // ------------------------------------------------------------------ deleting

    fun removeFeedPost(post: FeedPost) {
        scope.launch(dispatcher) {
            // The job runs before the server call. When the server reports failure, the post
            // passed in is put back and loaders are notified.
            DeletePostJob(this@FeedPostRepository, post.postId)()
            val deleted = withContext(ioDispatcher) { MutationController.deletePost(post.postId) }
            if (!deleted) {
                cache.put(post)
                notifyListeners()
            }
        }
    }

    fun deleteLookback(lookback: Lookback) {
        scope.launch(dispatcher) { DeleteLookbackJob(this@FeedPostRepository, lookback)() }
    }

    // ------------------------------------------------------------------ milestones

    fun addMilestone(name: String, date: LocalDateTime, icon: MomentIcon, repeatType: RepeatInterval) {
        scope.launch(dispatcher) {
            val key = UUID.randomUUID().toString()
            // The placeholder is stored under a random key, with the milestone's fields given in a
            // map.
            milestoneCache.upsert(
                key,
                mapOf("DATE_KEY" to date, "ICON_KEY" to icon, "NAME_KEY" to name, "REPEAT_TYPE_KEY" to repeatType)
            )
            notifyListeners()
            // The milestone is read back from the cache so that AddMilestoneCoroutine gets the
            // built item along with its key.
            val milestone = milestoneCache.getAllByIds(setOf(key)).first()
            AddMilestoneCoroutine(this@FeedPostRepository, milestone, key).run()
        }
    }

    fun attachPostsToMilestone(milestoneId: String, posts: List<FeedPost>) {
        scope.launch(dispatcher) { AttachFeedPostsToMilestone(this@FeedPostRepository, milestoneId, posts)() }
    }

    fun notifyMilestoneAdded() {
        // This does not suspend. Without a free buffer slot the signal is dropped.
        mutableMilestoneAdded.tryEmit(Unit)
    }

    /**
     * The returned Job lets a caller wait for the deletion or cancel it.
     */
    fun deleteMilestone(milestoneId: String) = scope.launch(dispatcher) {
        // Held for the rollback below; an unknown id ends the call here, before anything is
        // removed or sent.
        val milestone = withContext(dispatcher) {
            milestoneCache.getAllByIds(setOf(milestoneId)).firstOrNull()
        } ?: run {
            Timber.w("Trying to delete a milestone that doesn't exist in the repo")
            return@launch
        }
        // The milestone disappears before the server call. For example, if the mutation returns an
        // error, the held copy is put back under the same id.
        milestoneCache.remove(milestoneId)
        notifyPostChanged(milestoneId)

        val response = withContext(ioDispatcher) {
            UserScoped.getInstance().apolloClient
                .mutate(
                    TunedDeleteMilestoneMomentMutation(
                        DeleteMilestoneMomentData(
                            client_mutation_id = UUID.randomUUID().toString(),
                            moment_id = milestoneId,
                            moment_deletion_type = MomentDeletionType.ONE
                        )
                    )
                ).await()
        }

        // Roll back the optimistic delete on error
        if (response is Result.Error) {
            milestoneCache.put(milestone)
            notifyPostChanged(milestoneId)
        }
    }

    // ------------------------------------------------------------------ other

    suspend fun markNotificationAsSeen(notificationId: String) {
        // This runs in the caller's coroutine context without switching to IO. A failure is only
        // logged, with no retry and no change to the cache.
        val res = UserScoped.getInstance().apolloClient
            .mutate(
                TunedMarkSeenNotificationMutation(
                    MarkSeenNotificationData(
                        UUID.randomUUID().toString(),
                        notificationId
                    )
                )
            ).await()
        if (res is Result.Error) {
            Timber.e("Notification with id $notificationId failed to be marked as seen")
        }
    }

    fun loadChallengeCards() {
        scope.launch { LoadChallengeCardsJob(this@FeedPostRepository)() }
    }

    fun handleCode(code: String, context: Context) {
        scope.launch { HandleCodeJob(this@FeedPostRepository, code, context)() }
    }

    /**
     * Publishes the stored music-service credential. No issue time is kept for its short-lived
     * access token, so the token is refreshed before use; none stored (or a failed refresh) is
     * not authenticated.
     */
    fun initialize(context: Context) {
        scope.launch {
            // A credential that is missing, invalid, or whose refresh returns null ends as null
            // here.
            val credential = withContext(ioDispatcher) {
                SpotifyCredential.load(context)?.takeIf { it.isValid }
                    ?.let { SpotifyMutationController.refreshAccessToken(it, context) }
            }
            // Each call emits a new value, which replaces the one replayed to later collectors.
            credentialState.emit(credential?.let { Resource.Content(it) } ?: Resource.Error("spotify_not_authenticated"))
        }
    }

    fun clearSpotifyAccessToken(context: Context) {
        scope.launch { ClearSpotifyAccessToken(this@FeedPostRepository, context)() }
    }

    companion object {
        /**
         * This is the size used by load when it fetches the first page.
         */
        const val PAGE_SIZE = 40
    }
}
