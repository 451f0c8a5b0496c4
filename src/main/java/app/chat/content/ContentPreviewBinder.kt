/*
 * Turns a lookback row into a square preview model and makes the preview clickable. bind attaches
 * an AttachmentClickListener to the root, so a tap reaches the event handler, and convert picks
 * the image URI by row type.
 */
package app.chat.content

import app.databinding.ImageBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler

class ContentPreviewBinder<MODEL : FeedRow.LookbackRow> : PhotoModelConverter<MODEL> {
    override fun bind(binding: ImageBaseBinding, data: MODEL, eventHandler: ContentEventHandler<MODEL>) {
        binding.root.setOnClickListener(AttachmentClickListener(eventHandler, data, binding))
    }
    /**
     * Every branch returns width and height 1f, so all previews are square and only the image URI
     * differs. Card rows use card_asset, photo and sticker rows use their own uri, video and GIF
     * rows use their thumbnail, and highlight rows use the highlight video's thumbnail. All other
     * rows get null, and a null anywhere along a chain also yields a null URI.
     */
    override fun convert(data: MODEL): SimplePhotoDataModel {

        // This when is used as an expression with no else branch, so it must cover every
        // LookbackRow subtype; a new subtype fails to compile until a branch is added here.
        return when (data) {
            is FeedRow.LookbackRow.TextLookbackRow -> {
                SimplePhotoDataModel(null, 1f, 1f)

            }
            is FeedRow.LookbackRow.CardLookbackRow -> SimplePhotoDataModel(
                data.attachment.fragment.card_asset?.uri,
                1f,
                1f
            )

            is FeedRow.LookbackRow.PhotoLookbackRow -> SimplePhotoDataModel(
                data.attachment.fragment.uri,
                1f,
                1f
            )

            is FeedRow.LookbackRow.VoiceLookbackRow -> SimplePhotoDataModel(null, 1f, 1f)

            is FeedRow.LookbackRow.VideoLookbackRow -> SimplePhotoDataModel(
                data.attachment.fragment.thumbnail?.uri,
                1f,
                1f
            )

            is FeedRow.LookbackRow.GifLookbackRow -> SimplePhotoDataModel(
                data.attachment.fragment.thumbnail?.uri,
                1f, 1f
            )

            is FeedRow.LookbackRow.StickerLookbackRow -> SimplePhotoDataModel(
                data.attachment.fragment.uri,
                1f,
                1f
            )

            is FeedRow.LookbackRow.SongLookbackRow ->

                SimplePhotoDataModel(null, 1f, 1f)

            is FeedRow.LookbackRow.HighlightLookbackRow -> SimplePhotoDataModel(
                data.attachment.fragment.highlight?.highlight_video?.thumbnail?.uri,
                1f, 1f
            )

            is FeedRow.LookbackRow.PlaylistLookbackRow -> SimplePhotoDataModel(null, 1f, 1f)
            is FeedRow.LookbackRow.SingleCommentLookbackRow -> SimplePhotoDataModel(null, 1f, 1f)
            is FeedRow.LookbackRow.UnknownLookbackRow -> SimplePhotoDataModel(null, 1f, 1f)
            is FeedRow.LookbackRow.ChallengeLookbackRow -> SimplePhotoDataModel(
                null,
                1f,
                1f
            )
            is FeedRow.LookbackRow.CollapsedLookbackRow, is FeedRow.LookbackRow.NoteLookbackRow,
            is FeedRow.LookbackRow.LookbackActionBarRow,
            ->
                SimplePhotoDataModel(null, 1f, 1f)
        }
    }
}
