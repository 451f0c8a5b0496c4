/*
 * Generic renderer for image-like feed rows. Its converter first maps the row into a
 * SimplePhotoDataModel. The binder then sizes the view from that model and loads the URI through a
 * Fresco controller, before handing click wiring back to the same converter. The nested singletons
 * each pair one row type with its feed item type and converter, so a new image row needs only
 * another object here.
 */
package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.ImageBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.npe.tuned.R

open class PhotoItemBinder<DATA : FeedRow>(
    feedItemType: FeedItemType,
    val modelConverter: PhotoModelConverter<DATA>
) :
    ContentRenderer<DATA, ImageBaseBinding>(
        R.layout.photo_content_layout,
        feedItemType
    ) {
    override fun bind(binding: ImageBaseBinding, data: DATA, eventHandler: ContentEventHandler<DATA>) {
        val model = modelConverter.convert(data)
        val width = model.width
        val height = model.height

        // Despite the name, this is width divided by height: 1200x800 gives 1.5, and a missing
        // dimension gives 1 (square). Float division means a zero height yields Infinity rather
        // than throwing.
        val heightVsWidthRatio: Float = if (width != null && height != null) width / height else 1f
        binding.mainComponent.aspectRatio = heightVsWidthRatio
        // Passing the old controller lets Fresco reuse it when the view is recycled. Auto-play
        // starts animated images such as GIFs as soon as they load.
        val controller = Fresco.newDraweeControllerBuilder()
            .setOldController(binding.mainComponent.controller)
            .setUri(model.uri)
            .setCallerContext(this)
            .setAutoPlayAnimations(true)
            .build()
        binding.mainComponent.controller = controller
        // Click handling is left to the converter, so each row type chooses its own listener.
        modelConverter.bind(binding, data, eventHandler)
    }

    /**
     * Every lookback binder below builds its own ContentPreviewBinder instance, while the content
     * binders each use a converter matching their row type.
     */
    @Suppress("unused")
    object StickerContentBinder : PhotoItemBinder<FeedRow.FeedPostRow.AttachmentRow.StickerContentRow>(
        FeedItemType.STICKER_CONTENT,
        ScoreDataMapper()
    )

    @Suppress("unused")
    object StickerLookbackBinder : PhotoItemBinder<FeedRow.LookbackRow.StickerLookbackRow>(
        FeedItemType.STICKER_LOOKBACK,
        ContentPreviewBinder()
    )

    @Suppress("unused")
    object CardContentBinder : PhotoItemBinder<FeedRow.FeedPostRow.AttachmentRow.CardContentRow>(
        FeedItemType.CARD_CONTENT,
        PhotoMapper()
    )

    @Suppress("unused")
    object CardLookbackBinder : PhotoItemBinder<FeedRow.LookbackRow.CardLookbackRow>(
        FeedItemType.CARD_LOOKBACK,
        ContentPreviewBinder()
    )

    object GifContentBinder : PhotoItemBinder<FeedRow.FeedPostRow.AttachmentRow.GifContentRow>(
        FeedItemType.GIF_CONTENT,
        ImageContentBinder
    )

    @Suppress("unused")
    object GifLookbackBinder : PhotoItemBinder<FeedRow.LookbackRow.GifLookbackRow>(
        FeedItemType.GIF_LOOKBACK,
        ContentPreviewBinder()
    )

    @Suppress("unused")
    object PhotoContentItemBinder : PhotoItemBinder<FeedRow.FeedPostRow.AttachmentRow.PhotoContentRow>(
        FeedItemType.PHOTO_CONTENT,
        PhotoContentModelConverter()
    )

    @Suppress("unused")
    object PhotoLookbackBinder : PhotoItemBinder<FeedRow.LookbackRow.PhotoLookbackRow>(
        FeedItemType.PHOTO_LOOKBACK,
        ContentPreviewBinder()
    )

    @Suppress("unused")
    object VideoLookbackBinder : PhotoItemBinder<FeedRow.LookbackRow.VideoLookbackRow>(
        FeedItemType.VIDEO_LOOKBACK,
        ContentPreviewBinder()
    )

    @Suppress("unused")
    object HighlightLookbackBinder : PhotoItemBinder<FeedRow.LookbackRow.HighlightLookbackRow>(
        FeedItemType.HIGHLIGHT_LOOKBACK,
        ContentPreviewBinder()
    )
}
