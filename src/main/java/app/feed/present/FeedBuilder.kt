/*
 * Flattens posts and lookbacks into the ordered FeedRow list the feed shows. buildFeed merges both
 * inputs and sorts them oldest first with TimeComparator, which reads each item's time through
 * timestampOf. It inserts a date header whenever the calendar day changes. Each post or lookback
 * becomes its own short run of rows: a content row from toFeedItem or toLookbackItem, usually an
 * action bar, a comment row when there are comments, and an end space. The runs are concatenated
 * at the end, and items with no attachment add no rows.
 */
package app.feed.present

import app.feed.item.FeedItem
import app.feed.item.FeedPost
import app.feed.item.FeedRow
import app.feed.item.Lookback
import java.time.LocalDateTime

object FeedBuilder {

    /**
     * Returns the object itself, so FeedBuilder.instance and FeedBuilder are the same.
     */
    val instance: FeedBuilder get() = this

    fun buildFeed(
        feedPosts: List<FeedPost>,
        lookbacks: List<Lookback>
    ): List<FeedRow> {
        // Both inputs go into one List<Any> so they sort together; sortedWith is stable, so a post
        // and a lookback with equal times keep the post first.
        val combined = buildList<Any> {
            addAll(feedPosts)
            addAll(lookbacks)
        }.sortedWith(TimeComparator)

        return buildList<List<FeedRow>> {
            // An empty input returns from the outer buildList at once, so the result is an empty
            // list with no header at all.
            var currentTime = combined.firstOrNull()?.let {
                timestampOf(it)
            } ?: return@buildList
            // The first item's day gets its header here, so the loop below sees no day change for
            // that item and adds no second header.
            add(listOf(FeedRow.DateHeaderRow(currentTime)))

            combined.forEach { feedItem ->
                val time = timestampOf(feedItem)
                // A date header starts every new calendar day
                if (!time.toLocalDate().isEqual(currentTime.toLocalDate())) {
                    // Keeping the new item's full time is enough because only its date is compared
                    // afterwards; since the input is sorted, each day with items gets exactly one
                    // header, e.g. items at 23:50 and 00:10 the next day get separate headers
                    // though twenty minutes apart.
                    currentTime = time
                    add(listOf(FeedRow.DateHeaderRow(currentTime)))
                }
                when (feedItem) {
                    is FeedPost -> {
                        // Every post adds one inner list, possibly empty, and the final flatten
                        // removes the nesting.
                        add(buildList {
                            // A post without an attachment adds no rows, so toFeedItem below is
                            // never reached with a null attachment from here.
                            if (feedItem.attachment == null) return@buildList
                            val feedItemRow = toFeedItem(feedPost = feedItem)
                            // The action bar differs for the viewer's own posts and for others'
                            // posts; it is built in every case but is not added when
                            // postExistsOnServer is false.
                            val actionBarRow = if (feedItem.isPostedByViewer) {
                                FeedRow.FeedPostRow.SelfActionBarRow(feedItem)
                            } else {
                                FeedRow.FeedPostRow.PartnerActionBarRow(feedItem)
                            }
                            // A post not on the server gets only its content and end space, with
                            // no action bar or comments; otherwise the comment count picks the
                            // rows, e.g. a post with three comments yields content, action bar,
                            // CommentsRow and end space.
                            if (!feedItem.postExistsOnServer) {
                                add(feedItemRow)
                                add(FeedRow.EndSpaceRow(feedItem.postId))
                            } else if (feedItem.comments.isEmpty()) {
                                add(feedItemRow)
                                add(actionBarRow)
                                add(FeedRow.EndSpaceRow(feedItem.postId))
                            } else if (feedItem.comments.size > 1) {
                                add(feedItemRow)
                                add(actionBarRow)
                                add(FeedRow.FeedPostRow.CommentsRow(feedItem))
                                add(FeedRow.EndSpaceRow(feedItem.postId))
                            } else {
                                // Exactly one comment is shown inline with its post as a
                                // SingleCommentRow.
                                add(feedItemRow)
                                add(actionBarRow)
                                add(
                                    FeedRow.FeedPostRow.SingleCommentRow(
                                        feedItem,
                                        feedItem.comments[0]
                                    )
                                )
                                add(FeedRow.EndSpaceRow(feedItem.postId))
                            }
                        })
                    }
                    is Lookback -> {
                        add(buildList {
                            val coverPost = feedItem.coverPost
                            // A lookback whose cover post has no attachment adds no rows, its
                            // action bar included.
                            val content = coverPost.attachment ?: return@buildList
                            // Unlike posts, a lookback always gets its action bar once it has
                            // content.
                            add(toLookbackItem(lookback = feedItem, coverPost = coverPost, attachment = content))
                            add(FeedRow.LookbackRow.LookbackActionBarRow(feedItem))
                            val endSpace = FeedRow.EndSpaceRow(feedItem.id)
                            // No comments gives just the end space, several give a collapsed row,
                            // and exactly one is shown inline.
                            if (feedItem.comments.isEmpty()) {
                                add(FeedRow.EndSpaceRow(feedItem.id))
                            } else if (feedItem.comments.size > 1) {
                                add(FeedRow.LookbackRow.CollapsedLookbackRow(feedItem))
                                add(endSpace)
                            } else {
                                add(
                                    FeedRow.LookbackRow.SingleCommentLookbackRow(
                                        feedItem,
                                        feedItem.comments[0]
                                    )
                                )
                                add(endSpace)
                            }
                        })
                    }
                }
            }
        }.flatten()
    }

    /**
     * Maps a post's attachment type to its content row; the when is an expression with no else, so
     * every FeedItem subtype is listed and a new one must be added here for this to compile. Mood,
     * recent song and optimistic attachments become ExtraContentRow kinds, and a null attachment
     * or UnknownItem gives UnknownContentRow.
     */
    fun toFeedItem(feedPost: FeedPost): FeedRow {
        val attachment = feedPost.attachment
            ?: return FeedRow.FeedPostRow.AttachmentRow.UnknownContentRow(feedPost)
        return when (attachment) {
            is FeedItem.PhotoItem -> FeedRow.FeedPostRow.AttachmentRow.PhotoContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.NoteItem -> FeedRow.FeedPostRow.AttachmentRow.NoteContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.StickerItem -> FeedRow.FeedPostRow.AttachmentRow.StickerContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.SongItem -> FeedRow.FeedPostRow.AttachmentRow.SongContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.PlaylistItem -> FeedRow.FeedPostRow.AttachmentRow.PlaylistContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.VoiceItem -> FeedRow.FeedPostRow.AttachmentRow.VoiceContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.CardItem -> FeedRow.FeedPostRow.AttachmentRow.CardContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.VideoItem -> FeedRow.FeedPostRow.AttachmentRow.VideoContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.ChallengeItem -> FeedRow.FeedPostRow.AttachmentRow.ChallengeContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.GifItem -> FeedRow.FeedPostRow.AttachmentRow.GifContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.HighlightItem -> FeedRow.FeedPostRow.AttachmentRow.HighlightContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.TextMessageItem -> FeedRow.FeedPostRow.AttachmentRow.TextContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.MoodItem -> FeedRow.FeedPostRow.ExtraContentRow.MoodContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.RecentSongItem -> FeedRow.FeedPostRow.ExtraContentRow.RecentSongContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.OptimisticAttachmentItem -> FeedRow.FeedPostRow.ExtraContentRow.OptimisticContentRow(
                attachment = attachment,
                feedPost = feedPost
            )
            is FeedItem.UnknownItem -> FeedRow.FeedPostRow.AttachmentRow.UnknownContentRow(feedPost)
        }
    }

    /**
     * Maps a lookback's cover attachment to a lookback row carrying the lookback, its cover post
     * and the attachment; like toFeedItem it must list every FeedItem subtype.
     */
    fun toLookbackItem(
        lookback: Lookback,
        coverPost: FeedPost,
        attachment: FeedItem
    ): FeedRow {
        return when (attachment) {
            is FeedItem.PhotoItem -> FeedRow.LookbackRow.PhotoLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.NoteItem -> FeedRow.LookbackRow.NoteLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.StickerItem -> FeedRow.LookbackRow.StickerLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.SongItem -> FeedRow.LookbackRow.SongLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.PlaylistItem -> FeedRow.LookbackRow.PlaylistLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.VoiceItem -> FeedRow.LookbackRow.VoiceLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.CardItem -> FeedRow.LookbackRow.CardLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.VideoItem -> FeedRow.LookbackRow.VideoLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.ChallengeItem -> FeedRow.LookbackRow.ChallengeLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.GifItem -> FeedRow.LookbackRow.GifLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.HighlightItem -> FeedRow.LookbackRow.HighlightLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.TextMessageItem -> FeedRow.LookbackRow.TextLookbackRow(
                lookback = lookback,
                feedPost = coverPost,
                attachment = attachment
            )
            is FeedItem.MoodItem,
            is FeedItem.RecentSongItem,
            is FeedItem.OptimisticAttachmentItem -> {
                // Mood, recent song and optimistic attachments get no dedicated lookback row and
                // fall back to UnknownLookbackRow, which carries only the lookback, not the cover
                // post or attachment.
                FeedRow.LookbackRow.UnknownLookbackRow(
                    lookback = lookback
                )
            }
            is FeedItem.UnknownItem -> {
                FeedRow.LookbackRow.UnknownLookbackRow(
                    lookback = lookback
                )
            }
        }
    }

    /**
     * Orders items by timestampOf ascending, so earlier items come first; comparing anything other
     * than a FeedPost or Lookback throws.
     */
    private object TimeComparator : Comparator<Any> {

        override fun compare(o1: Any, o2: Any): Int {
            val first = timestampOf(o1)
            val second = timestampOf(o2)
            return first.compareTo(second)
        }
    }

    /**
     * Posts are timed by postCreationDate and lookbacks by creationTime; any other type throws
     * RuntimeException, which buildFeed never triggers since it only combines those two lists.
     */
    private fun timestampOf(any: Any): LocalDateTime {
        return when (any) {
            is FeedPost -> any.postCreationDate
            is Lookback -> any.creationTime
            else -> {
                throw RuntimeException("unsupported object type in time sort for feed")
            }
        }
    }
}
