/*
 * Builds, once per instance, the fixed set of renderers and delegates for feed content. Each one
 * pairs a binder or renderer with an event handler, and each delegate also adds a layout and a
 * FeedItemType. The four constructor parameters are comment event handlers, and each is handed to
 * exactly one of the four comment delegates. Every other member uses a handler object named in
 * place. All members are created eagerly when the instance is constructed, and the only outside
 * state they hold is those four handlers.
 */
package app.feed.content

import com.facebook.npe.tuned.R
import app.chat.content.ChallengeContentRenderer
import app.chat.content.ContentBinder
import app.chat.content.DefaultContentBinder
import app.chat.content.HighlightContentBinder
import app.chat.content.NoteContentBinder
import app.chat.content.PartnerReactionBinder
import app.chat.content.PhotoItemBinder
import app.chat.content.ReactionItemBinder
import app.chat.content.SongBinder
import app.chat.content.SongContentBinder
import app.chat.content.TextContentRenderer
import app.chat.content.VideoContentBinder
import app.chat.content.VoiceContentBinder
import app.databinding.FabContentBinding
import app.feed.action.handler.ChallengeActionHandler
import app.feed.action.handler.ChallengeDialogHandler
import app.feed.action.handler.DialogActionHandler
import app.feed.action.handler.GreetingActionHandler
import app.feed.action.handler.NoteActionHandler
import app.feed.item.FeedRow
import app.feed.items.FixedAnswerDiffCallback
import app.feed.items.BindingInflater
import app.feed.items.CommentRenderer
import app.feed.items.DelegateWithComparator
import app.feed.items.SingleCommentDiffCallback
import app.feed.items.FeedItemAdapter
import app.feed.items.FeedItemDelegate
import app.feed.items.FeedItemRenderer
import app.feed.items.NoOpEventHandler
import app.feed.items.SettingsEventHandler
import app.feed.items.UriEventHandler
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemRenderer
import app.feed.renderer.StatusItemRenderer

class ContentRenderers(
    lookbackCollapsedCommentEventHandler: ContentEventHandler<in FeedRow.LookbackRow.CollapsedLookbackRow>,
    lookbackSingleCommentEventHandler: ContentEventHandler<in FeedRow.LookbackRow.SingleCommentLookbackRow>,
    collapsedCommentEventHandler: ContentEventHandler<in FeedRow.FeedPostRow.CommentsRow>,
    singleCommentEventHandler: ContentEventHandler<in FeedRow.FeedPostRow.SingleCommentRow>
) {
    /**
     * Status-style renderers are built with StatusItemRenderer and lookback renderers with
     * ItemRenderer, so each content type that has a lookback form appears as a pair, such as
     * photo, sticker, card, gif and highlight.
     */
    val actionBarForSelfRenderer = StatusItemRenderer(
        NoteContentBinder,
        NoteActionHandler
    )

    val statusRenderer = StatusItemRenderer(
        VideoContentBinder,
        NoOpEventHandler
    )
    /**
     * Several video, photo, sticker, card, gif and highlight lookback renderers share
     * GreetingActionHandler, so a change to that handler affects all of them at once.
     */
    val videoLookbackRenderer = ItemRenderer(
        PhotoItemBinder.VideoLookbackBinder,
        GreetingActionHandler
    )

    val textContentRenderer = StatusItemRenderer(
        TextContentRenderer,
        NoOpEventHandler
    )

    val songContentRenderer = StatusItemRenderer(
        SongBinder,
        UriEventHandler
    )

    val photoContentRenderer = StatusItemRenderer(
        PhotoItemBinder.PhotoContentItemBinder,
        GreetingActionHandler
    )

    val lookbackPhotoRenderer = ItemRenderer(
        PhotoItemBinder.PhotoLookbackBinder,
        GreetingActionHandler
    )

    val stickerContentRenderer = StatusItemRenderer(
        PhotoItemBinder.StickerContentBinder,
        GreetingActionHandler
    )

    val stickerLookbackRenderer = ItemRenderer(
        PhotoItemBinder.StickerLookbackBinder,
        GreetingActionHandler
    )

    val cardContentRenderer = StatusItemRenderer(
        PhotoItemBinder.CardContentBinder,
        GreetingActionHandler
    )

    val cardLookbackRenderer = ItemRenderer(
        PhotoItemBinder.CardLookbackBinder,
        GreetingActionHandler
    )

    val gifContentRenderer = StatusItemRenderer(
        PhotoItemBinder.GifContentBinder,
        GreetingActionHandler
    )

    val gifLookbackRenderer = ItemRenderer(
        PhotoItemBinder.GifLookbackBinder,
        GreetingActionHandler
    )

    /**
     * Highlight content gets NoOpEventHandler, while highlightLookbackRenderer below gets
     * GreetingActionHandler, so the two highlight forms handle events differently.
     */
    val highlightContentRenderer = StatusItemRenderer(
        HighlightContentBinder,
        NoOpEventHandler
    )

    val highlightLookbackRenderer = ItemRenderer(
        PhotoItemBinder.HighlightLookbackBinder,
        GreetingActionHandler
    )

    val voiceContentRenderer = StatusItemRenderer(
        VoiceContentBinder,
        NoOpEventHandler
    )

    val playlistContentRenderer = StatusItemRenderer(
        SongContentBinder,
        NoOpEventHandler
    )

    /**
     * ChallengeActionHandler is used only here among the renderers; the partner action bar
     * delegate uses the separate ChallengeDialogHandler.
     */
    val challengeContentRenderer = StatusItemRenderer(
       ChallengeContentRenderer,
        ChallengeActionHandler
    )

    /**
     * Delegates, unlike the renderers above, name their layout and FeedItemType. Every delegate in
     * this class has a different FeedItemType, which keeps them distinct even where they share a
     * layout.
     */
    val optimisticContentDelegate = DelegateWithComparator(
        binder = DefaultContentBinder,
        layoutId = R.layout.optimistic_content_layout,
        eventHandler = NoOpEventHandler,
        feedItemType = FeedItemType.OPTIMISTIC
    )

    /**
     * The self action bar binds with PartnerReactionBinder and DialogActionHandler. The partner
     * action bar below binds with ReactionItemBinder and ChallengeDialogHandler, each with its own
     * layout.
     */
    val selfActionBarDelegate = DelegateWithComparator(
        binder = PartnerReactionBinder,
        layoutId = R.layout.action_bar_for_self_layout,
        eventHandler = DialogActionHandler,
        feedItemType = FeedItemType.ACTION_BAR_FOR_SELF
    )

    val partnerActionBarDelegate = DelegateWithComparator(
        binder = ReactionItemBinder,
        layoutId = R.layout.action_bar_for_partner_layout,
        eventHandler = ChallengeDialogHandler,
        feedItemType = FeedItemType.ACTION_BAR_FOR_PARTNER
    )

    /**
     * All four comment delegates inflate collapsed_comments_layout. They differ only in row type,
     * binder and FeedItemType, and in the handler passed to the constructor. The two lookback ones
     * are FeedItemAdapter, and the two post ones are DelegateWithComparator.
     */
    val lookbackCollapsedCommentDelegate = FeedItemAdapter<FabContentBinding, FeedRow.LookbackRow.CollapsedLookbackRow>(
        renderer = CommentRenderer,
        layoutId = R.layout.collapsed_comments_layout,
        eventHandler = lookbackCollapsedCommentEventHandler,
        feedItemType = FeedItemType.LOOKBACK_COLLAPSED_COMMENT
    )

    /**
     * Uses FeedItemRenderer, whereas the collapsed lookback delegate above uses CommentRenderer,
     * the same renderer as commentsDelegate.
     */
    val lookbackSingleCommentDelegate = FeedItemAdapter<FabContentBinding, FeedRow.LookbackRow.SingleCommentLookbackRow>(
        renderer = FeedItemRenderer,
        layoutId = R.layout.collapsed_comments_layout,
        eventHandler = lookbackSingleCommentEventHandler,
        feedItemType = FeedItemType.LOOKBACK_SINGLE_COMMENT
    )

    /**
     * Type arguments are written out here, fixing the binding as FabContentBinding and the row as
     * CommentsRow, so the handler parameter must accept CommentsRow.
     */
    val commentsDelegate = DelegateWithComparator<FabContentBinding, FeedRow.FeedPostRow.CommentsRow>(
        binder = CommentRenderer,
        layoutId = R.layout.collapsed_comments_layout,
        eventHandler = collapsedCommentEventHandler,
        feedItemType = FeedItemType.COMMENTS
    )

    /**
     * This is the only delegate that passes its own comparator; the others take
     * DelegateWithComparator's default.
     */
    val singleCommentDelegate = DelegateWithComparator(
        binder = ContentBinder,
        layoutId = R.layout.collapsed_comments_layout,
        eventHandler = singleCommentEventHandler,
        feedItemType = FeedItemType.SINGLE_COMMENT,
        comparator = SingleCommentDiffCallback
    )

    /**
     * Built directly on FeedItemDelegate with a BindingInflater for status_content_layout, rather
     * than through DelegateWithComparator. Its comparator is a FixedAnswerDiffCallback given true
     * for both areItemsTheSame and areContentsTheSame.
     */
    val statusDelegate =
        FeedItemDelegate(
            inflater = BindingInflater(R.layout.status_content_layout),
            comparator = FixedAnswerDiffCallback(
                areItemsTheSame = true,
                areContentsTheSame = true
            ),
            renderer = StatusBinder,
            eventHandler = SettingsEventHandler,
            feedItemType = FeedItemType.STATUS
        )

}
