/*
 * Models what a comment carries as a GIF, a sticker, or the Empty object.
 */
package app.feed.item

import app.challenge2.CommentFragment

sealed class Attachment {
    data class Gif(val fragment: CommentFragment.AsGIFCommentAttachment) : Attachment()
    data class Sticker(val fragment: CommentFragment.AsStickerCommentAttachment) : Attachment()
    object Empty : Attachment()
}
