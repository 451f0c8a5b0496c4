/*
 * Models each row of a feed list as a subclass of the sealed FeedRow, where every subclass fixes
 * the FeedItemType it reports, so a renderer can pick a view type without inspecting row contents.
 * Rows split into standalone rows (headers, status, prompts, end spacing), lookback rows that all
 * carry a Lookback, and post rows that all carry a FeedPost. Post rows divide further into one
 * attachment row per feed item kind, extra content rows, and comment and action bar rows. Because
 * each branch is sealed, an exhaustive when over it stops compiling once a subclass is added.
 */
package app.feed.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feed.renderer.FeedItemType
import app.graphql.query.TunedFeedQuery
import app.paging.Resource
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * The type is set once in the constructor and never changes, but it is not unique per class:
 * HeaderRow and DateHeaderRow both report HEADER, and the two unknown rows both report UNKNOWN.
 */
sealed class FeedRow(val type: FeedItemType) {

    // header showing the short month name and the day of month, e.g. "Jan 5"
    class DateHeaderRow(localDateTime: LocalDateTime) : HeaderRow(
        "${localDateTime.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)} ${localDateTime.dayOfMonth}"
    )

    /**
     * Carries only rowId and no feed content.
     */
    class EndSpaceRow(val rowId: String) : FeedRow(FeedItemType.END_SPACE)

    /**
     * Holds observable holders rather than values, so the row stays the same object while
     * statusDetails emits new Resource states; promptToggle is a MutableLiveData, so any holder of
     * the row can also set it.
     */
    class StatusRow(val statusDetails: LiveData<Resource<StatusDetail>>, val promptToggle: MutableLiveData<Boolean>) :
        FeedRow(FeedItemType.STATUS)

    /**
     * Open so DateHeaderRow can supply its own text; that text always uses Locale.ENGLISH, so
     * month names do not follow the device language, and both classes report HEADER.
     */
    open class HeaderRow(val text: String) : FeedRow(FeedItemType.HEADER)

    /**
     * Whether the list is shown comes from showPromptsList, not from the list's contents.
     */
    class PromptsRow(val prompts: List<TunedFeedQuery.Prompt_card?>, val showPromptsList: LiveData<Boolean>) :
        FeedRow(FeedItemType.PROMPTS)

    /**
     * Every subclass carries lookback, and each passes its own fixed type, so callers never choose
     * the type.
     */
    sealed class LookbackRow(val lookback: Lookback, type: FeedItemType) : FeedRow(type) {
        /**
         * Collapsed and single comment rows report different types, and only the single comment
         * row carries a Comment.
         */
        class CollapsedLookbackRow(lookback: Lookback) :
            LookbackRow(lookback, FeedItemType.LOOKBACK_COLLAPSED_COMMENT)

        class SingleCommentLookbackRow(lookback: Lookback, val comment: Comment) :
            LookbackRow(lookback, FeedItemType.LOOKBACK_SINGLE_COMMENT)

        class LookbackActionBarRow(lookback: Lookback) :
            LookbackRow(lookback, FeedItemType.LOOKBACK_ACTION_BAR)

        // content elements
        class PhotoLookbackRow(lookback: Lookback, feedPost: FeedPost, val attachment: FeedItem.PhotoItem) :
            LookbackRow(lookback, FeedItemType.PHOTO_LOOKBACK)

        class NoteLookbackRow(lookback: Lookback, feedPost: FeedPost, attachment: FeedItem.NoteItem) :
            LookbackRow(lookback, FeedItemType.NOTE_LOOKBACK)

        class StickerLookbackRow(lookback: Lookback, feedPost: FeedPost, val attachment: FeedItem.StickerItem) :
            LookbackRow(lookback, FeedItemType.STICKER_LOOKBACK)

        class SongLookbackRow(lookback: Lookback, feedPost: FeedPost, attachment: FeedItem.SongItem) :
            LookbackRow(lookback, FeedItemType.SONG_LOOKBACK)

        class PlaylistLookbackRow(lookback: Lookback, feedPost: FeedPost, attachment: FeedItem.PlaylistItem) :
            LookbackRow(lookback, FeedItemType.PLAYLIST_LOOKBACK)

        class VoiceLookbackRow(lookback: Lookback, feedPost: FeedPost, attachment: FeedItem.VoiceItem) :
            LookbackRow(lookback, FeedItemType.VOICE_LOOKBACK)

        class CardLookbackRow(lookback: Lookback, feedPost: FeedPost, val attachment: FeedItem.CardItem) :
            LookbackRow(lookback, FeedItemType.CARD_LOOKBACK)

        class VideoLookbackRow(lookback: Lookback, feedPost: FeedPost, val attachment: FeedItem.VideoItem) :
            LookbackRow(lookback, FeedItemType.VIDEO_LOOKBACK)

        class ChallengeLookbackRow(lookback: Lookback, feedPost: FeedPost, attachment: FeedItem.ChallengeItem) :
            LookbackRow(lookback, FeedItemType.CHALLENGE_LOOKBACK)

        class GifLookbackRow(lookback: Lookback, feedPost: FeedPost, val attachment: FeedItem.GifItem) :
            LookbackRow(lookback, FeedItemType.GIF_LOOKBACK)

        class HighlightLookbackRow(lookback: Lookback, feedPost: FeedPost, val attachment: FeedItem.HighlightItem) :
            LookbackRow(lookback, FeedItemType.HIGHLIGHT_LOOKBACK)

        class TextLookbackRow(lookback: Lookback, feedPost: FeedPost, attachment: FeedItem.TextMessageItem) :
            LookbackRow(lookback, FeedItemType.TEXT_LOOKBACK)

        /**
         * Shares UNKNOWN with UnknownContentRow, so code that must tell a lookback fallback from a
         * post fallback has to check the class rather than type.
         */
        class UnknownLookbackRow(lookback: Lookback) : LookbackRow(lookback, FeedItemType.UNKNOWN)
    }

    /**
     * Every post row exposes feedPost; the subclasses differ in which part of that post they pair
     * with it and in the type they report.
     */
    sealed class FeedPostRow(val feedPost: FeedPost, type: FeedItemType) : FeedRow(type) {
        /**
         * One class per FeedItem subtype, each pairing the typed attachment with its post and a
         * matching content type.
         */
        sealed class AttachmentRow(feedPost: FeedPost, type: FeedItemType) : FeedPostRow(feedPost, type) {

            // content elements
            // per feed item
            class PhotoContentRow(val attachment: FeedItem.PhotoItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.PHOTO_CONTENT)

            class NoteContentRow(val attachment: FeedItem.NoteItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.NOTE_CONTENT)

            class StickerContentRow(val attachment: FeedItem.StickerItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.STICKER_CONTENT)

            class SongContentRow(val attachment: FeedItem.SongItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.SONG_CONTENT)

            class PlaylistContentRow(val attachment: FeedItem.PlaylistItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.PLAYLIST_CONTENT)

            class VoiceContentRow(val attachment: FeedItem.VoiceItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.VOICE_CONTENT)

            class CardContentRow(val attachment: FeedItem.CardItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.CARD_CONTENT)

            class VideoContentRow(val attachment: FeedItem.VideoItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.VIDEO_CONTENT)

            class ChallengeContentRow(val attachment: FeedItem.ChallengeItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.CHALLENGE_CONTENT)

            class GifContentRow(val attachment: FeedItem.GifItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.GIF_CONTENT)

            class HighlightContentRow(val attachment: FeedItem.HighlightItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.HIGHLIGHT_CONTENT)

            class TextContentRow(val attachment: FeedItem.TextMessageItem, feedPost: FeedPost) :
                AttachmentRow(feedPost, FeedItemType.TEXT_CONTENT)

            /**
             * Fallback row with no attachment, only the post.
             */
            class UnknownContentRow(feedPost: FeedPost) : AttachmentRow(feedPost, FeedItemType.UNKNOWN)
        }

        /**
         * A separate sealed branch from AttachmentRow, so a when over AttachmentRow does not cover
         * mood, recent song or optimistic rows.
         */
        sealed class ExtraContentRow(feedPost: FeedPost, type: FeedItemType) : FeedPostRow(feedPost, type) {
            class MoodContentRow(val attachment: FeedItem.MoodItem, feedPost: FeedPost) :
                ExtraContentRow(feedPost, FeedItemType.MOOD_CONTENT)

            class RecentSongContentRow(val attachment: FeedItem.RecentSongItem, feedPost: FeedPost) :
                ExtraContentRow(feedPost, FeedItemType.RECENT_SONG_CONTENT)

            /**
             * Reports OPTIMISTIC rather than a content type.
             */
            class OptimisticContentRow(attachment: FeedItem.OptimisticAttachmentItem, feedPost: FeedPost) :
                ExtraContentRow(feedPost, FeedItemType.OPTIMISTIC)
        }

        class CommentsRow(feedPost: FeedPost) : FeedPostRow(feedPost, FeedItemType.COMMENTS)
        /**
         * Unlike CommentsRow, also carries a single Comment.
         */
        class SingleCommentRow(feedPost: FeedPost, val comment: Comment) : FeedPostRow(feedPost, FeedItemType.SINGLE_COMMENT)
        /**
         * The partner and self action bar rows hold the same data and differ only in the type they
         * report.
         */
        class PartnerActionBarRow(feedPost: FeedPost) : FeedPostRow(feedPost, FeedItemType.ACTION_BAR_FOR_PARTNER)
        class SelfActionBarRow(feedPost: FeedPost) : FeedPostRow(feedPost, FeedItemType.ACTION_BAR_FOR_SELF)
    }
}
