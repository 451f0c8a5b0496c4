/*
 * Maps a feed row, or a view type number, to the ItemTypeRenderer that draws it. The view type is
 * the ordinal of the row's FeedItemType, so getRenderer only derives that number and defers to
 * getRendererForType. Each type resolves either to a property of the injected ContentRenderers or
 * to a shared object, and seven types with no own renderer fall back to UnknownFeedItemAdapter.
 * Every result, except that fallback, must report the same type that was asked for, or the lookup
 * throws.
 */
package app.feed.renderer

import androidx.databinding.ViewDataBinding
import app.feed.content.ContentRenderers
import app.feed.content.MoodItemBinder
import app.feed.content.PromptsItemRenderer
import app.feed.content.UpdateItemDelegate
import app.feed.item.FeedRow
import app.feed.items.ActionBarDelegate
import app.feed.items.EndSpacingDelegate
import app.main.feed.PresentHeaderAdapter
import app.main.feed.UnknownFeedItemAdapter

/**
 * Holds no state besides handlerCollection, and every lookup reads its properties again.
 */
class RendererRegistry(
    val handlerCollection: ContentRenderers
) {

    @Suppress("UNCHECKED_CAST")
    fun getRenderer(o: FeedRow): ItemTypeRenderer<ViewDataBinding, Any> {
        // Passing the ordinal keeps row lookups and view type lookups on one path, so both get the
        // same type check.
        return getRendererForType(o.type.ordinal)
    }

    @Suppress("UNCHECKED_CAST")
    fun getRendererForType(
        viewType: Int
    ): ItemTypeRenderer<ViewDataBinding, Any> {
        // FeedItemType.values()[viewType] throws ArrayIndexOutOfBoundsException for a number
        // outside the enum, such as -1. The when has no else branch, so a new FeedItemType
        // constant will not compile until it gets a branch here. The unchecked cast is erased at
        // runtime and only checks that the result is an ItemTypeRenderer, not its binding or model
        // type.
        val renderer = when (FeedItemType.values()[viewType]) {
            FeedItemType.STATUS ->
                handlerCollection.statusDelegate
            FeedItemType.VIDEO_CONTENT ->
                handlerCollection.statusRenderer
            FeedItemType.PHOTO_CONTENT ->
                handlerCollection.photoContentRenderer
            FeedItemType.PROMPTS ->
                PromptsItemRenderer
            FeedItemType.HEADER ->
                PresentHeaderAdapter
            FeedItemType.NOTE_CONTENT ->
                handlerCollection.actionBarForSelfRenderer
            FeedItemType.STICKER_CONTENT ->
                handlerCollection.stickerContentRenderer
            FeedItemType.SONG_CONTENT ->
                handlerCollection.songContentRenderer
            FeedItemType.PLAYLIST_CONTENT ->
                handlerCollection.playlistContentRenderer
            FeedItemType.VOICE_CONTENT ->
                handlerCollection.voiceContentRenderer
            FeedItemType.CARD_CONTENT ->
                handlerCollection.cardContentRenderer
            FeedItemType.CHALLENGE_CONTENT ->
                handlerCollection.challengeContentRenderer
            FeedItemType.GIF_CONTENT ->
                handlerCollection.gifContentRenderer
            FeedItemType.HIGHLIGHT_CONTENT ->
                handlerCollection.highlightContentRenderer
            FeedItemType.TEXT_CONTENT ->
                handlerCollection.textContentRenderer
            FeedItemType.MOOD_CONTENT ->
                MoodItemBinder
            FeedItemType.RECENT_SONG_CONTENT ->
                UpdateItemDelegate
            FeedItemType.ACTION_BAR_FOR_SELF ->
                handlerCollection.selfActionBarDelegate
            FeedItemType.ACTION_BAR_FOR_PARTNER ->
                handlerCollection.partnerActionBarDelegate
            FeedItemType.COMMENTS ->
                handlerCollection.commentsDelegate
            FeedItemType.END_SPACE ->
                EndSpacingDelegate
            FeedItemType.SINGLE_COMMENT ->
                handlerCollection.singleCommentDelegate
            FeedItemType.OPTIMISTIC ->
                handlerCollection.optimisticContentDelegate
            FeedItemType.LOOKBACK_ACTION_BAR ->
                ActionBarDelegate
            FeedItemType.VIDEO_LOOKBACK ->
                handlerCollection.videoLookbackRenderer
            FeedItemType.PHOTO_LOOKBACK ->
                handlerCollection.lookbackPhotoRenderer
            FeedItemType.STICKER_LOOKBACK ->
                handlerCollection.stickerLookbackRenderer
            FeedItemType.CARD_LOOKBACK ->
                handlerCollection.cardLookbackRenderer
            FeedItemType.GIF_LOOKBACK ->
                handlerCollection.gifLookbackRenderer
            FeedItemType.HIGHLIGHT_LOOKBACK ->
                handlerCollection.highlightLookbackRenderer
            FeedItemType.LOOKBACK_SINGLE_COMMENT ->
                handlerCollection.lookbackSingleCommentDelegate
            FeedItemType.LOOKBACK_COLLAPSED_COMMENT ->
                handlerCollection.lookbackCollapsedCommentDelegate
            // These lookback types and UNKNOWN all share one adapter; the trailing comma before
            // the arrow is allowed in Kotlin.
            FeedItemType.NOTE_LOOKBACK,
            FeedItemType.SONG_LOOKBACK,
            FeedItemType.PLAYLIST_LOOKBACK,
            FeedItemType.VOICE_LOOKBACK,
            FeedItemType.CHALLENGE_LOOKBACK,
            FeedItemType.TEXT_LOOKBACK,
            FeedItemType.UNKNOWN,
            -> UnknownFeedItemAdapter
        } as ItemTypeRenderer<ViewDataBinding, Any>

        // Catches a type table that points at the wrong renderer. For example, if viewType names
        // STATUS but statusDelegate reports VIDEO_CONTENT, this throws with preferred type STATUS
        // and found type VIDEO_CONTENT. UnknownFeedItemAdapter is exempt because it serves several
        // types but can report only one.
        if (viewType != renderer.getFeedItemType().ordinal && renderer !is UnknownFeedItemAdapter) {
            val preferredType = FeedItemType.values()[viewType].name
            val foundType = renderer.getFeedItemType().name
            throw (RuntimeException("error with viewType: preferred type: $preferredType, found type: $foundType"))
        }

        // The object branches return the same shared instance on every call.
        return renderer
    }
}
