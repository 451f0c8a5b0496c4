package app.mood

import app.compose.ComposerItem
import app.feed.item.MoodColor
import app.feed.repo.FeedPostRepository
import app.paging.Resource
import app.userscoped.UserScoped

internal val MoodColor.color2 get() = getColor2()
internal val MoodColor.words get() = getWords()
internal val MoodColor.circleDrawable get() = getCircleDrawable()
internal val MoodColor.selectedCircleDrawable get() = getSelectedCircleDrawable()

internal val <T : Any> Resource.Content<T>.data: T get() = value

internal fun UserScoped.Companion.default() = getInstance()
internal val FeedPostRepository.postFlow get() = statusFlow
internal fun FeedPostRepository.createPost(composerContent: ComposerItem, provisionalPost: String?, uploadedAttachmentRef: String?, postId: String) =
    submit(composerContent, provisionalPost, uploadedAttachmentRef, postId)
