/*
 * Holds a feed comment and builds a local placeholder comment, marked optimistic, from the
 * viewer's own input. create turns an optional Giphy media or bottom-sheet sticker into an
 * Attachment and fills the remaining fields with local values.
 */
package app.feed.item

import android.net.Uri
import app.challenge2.CommentFragment
import app.compose.StickerBottomSheet
import com.giphy.sdk.core.models.Media
import java.util.Calendar
import java.util.Date

data class Comment(
    val id: String,
    val text: String?,
    val creationDate: Date,
    val commenterName: String,
    val reaction: Reaction? = null,
    val isCommentedByViewer: Boolean,
    val attachment: Attachment?,
    val commenterProfilePicture: CommentFragment.Profile_picture?,
    val isOptimisticComment: Boolean = false,
    val optimisticKey: String? = null
) {
    companion object {
        @JvmStatic
        fun create(
            optimisticId: String,
            text: String?,
            attachedGif: Media?,
            attachedSticker: StickerBottomSheet.Sticker?
        ): Comment {
            // Stickers use the original rendition's URL and other GIFs the fixed-height one; a
            // null anywhere in the chain leaves gif null.
            val gif = attachedGif
                ?.let { media ->
                    media
                        .images
                        ?.let { images ->
                            if (media.isSticker)
                                images.original?.gifUrl
                            else
                                images.fixedHeight?.gifUrl
                        }
                }
                ?.let { Uri.parse(it) }

            // A GIF attachment is created whenever media is given, even without a URL.
            val attachment =
                attachedGif?.let {
                    Attachment.Gif(
                        CommentFragment.AsGIFCommentAttachment(
                            uri = gif,
                            is_gif_sticker = it.isSticker,
                            video_info = null,
                            thumbnail = null)
                    )
                } ?: attachedSticker?.let {
                    // The sticker is read only when no GIF media was given, so a GIF wins if both
                    // are passed; with neither, attachment is null rather than Attachment.Empty.
                    Attachment.Sticker(CommentFragment.AsStickerCommentAttachment(uri = it.icon, dimension = CommentFragment.Dimension(height = it.height, width = it.width)))
                }

            // The optimistic id becomes the comment id, the date is the current device time, the
            // commenter name is empty, and optimisticKey stays null.
            return Comment(
                optimisticId,
                text,
                Calendar.getInstance().time,
                "",
                isCommentedByViewer = true,
                attachment = attachment,
                commenterProfilePicture = null,
                isOptimisticComment = true
            )
        }
    }
}
