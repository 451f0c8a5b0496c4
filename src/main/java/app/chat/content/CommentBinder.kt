/*
 * Fills one comment view from a Comment and an optional Attachment. Either the media drawee or the
 * text is shown, and then the avatar, timestamp and reaction button are set. The reaction button
 * takes one of two styles depending on whether the viewer wrote the comment, and only the
 * other-author style wires a ReactionClickListener. The button's visibility, tints, enabled state
 * and listener are set in both branches, so nothing carries over from an earlier bind.
 */
package app.chat.content

import android.content.res.ColorStateList
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import app.databinding.FabContentBinding
import app.feed.item.Attachment
import app.feed.item.Comment
import app.feed.item.Reaction
import app.graphql.input.Mood
import app.feed.renderer.ContentEventHandler
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.npe.tuned.R

object CommentBinder {
    fun <MODEL> bindComment(
        model: MODEL,
        comment: Comment,
        attachment: Attachment?,
        rootBinding: FabContentBinding,
        eventHandler: ContentEventHandler<MODEL>?
    ) {
        // With an attachment, the text view is hidden and the drawee shows the media instead;
        // Empty clears the drawee rather than falling back to the text.
        if (attachment != null) {
            rootBinding.commentText.visibility = View.GONE
            rootBinding.commentDraweeView.visibility = View.VISIBLE
            when (attachment) {
                is Attachment.Empty -> {
                    rootBinding.commentDraweeView.setController(null)
                }
                is Attachment.Sticker -> {
                    rootBinding.commentDraweeView.setImageURI(attachment.fragment.uri, this)
                }
                is Attachment.Gif -> {
                    val uri: Uri? = attachment.fragment.uri
                    // A GIF needs a full controller so that its animation autoplays; passing the
                    // old controller lets Fresco reuse it instead of starting from scratch.
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(rootBinding.commentDraweeView.getController())
                        .setUri(uri)
                        .setCallerContext(this@CommentBinder)
                        .setAutoPlayAnimations(true)
                        .build()
                    rootBinding.commentDraweeView.setController(controller)
                }
            }
        } else {
            rootBinding.commentDraweeView.visibility = View.GONE
            rootBinding.commentText.visibility = View.VISIBLE
            rootBinding.commentText.text = comment.text
        }

        rootBinding.avatar.setImageURI(comment.commenterProfilePicture?.asPhoto?.uri, this)
        // Optimistic comments always read "now"; others get a relative span from creationDate, so
        // a date five minutes back renders like "5 minutes ago".
        rootBinding.timestamp.text =
            if (comment.isOptimisticComment) "now" else DateUtils.getRelativeTimeSpanString(comment.creationDate.time)

        // The viewer cannot react to their own comment: the button is flat, translucent, disabled
        // and has no listener, and it is hidden unless the comment already carries a reaction.
        if (comment.isCommentedByViewer) {
            rootBinding.reactionButton.backgroundTintList = ColorStateList.valueOf(
                rootBinding.root.context.getColor(
                    R.color.translucent_white_40
                )
            )
            rootBinding.reactionButton.elevation = 0f
            rootBinding.reactionButton.imageTintList = null
            rootBinding.reactionButton.setOnClickListener(null)
            rootBinding.reactionButton.isEnabled = false
            if (comment.reaction == null) {
                rootBinding.reactionButton.visibility = View.GONE
            } else {
                rootBinding.reactionButton.visibility = View.VISIBLE
                rootBinding.reactionButton.setImageResource(reactionIconRes(comment.reaction))
            }
        } else {
            // For other authors the button is white, raised, always visible and clickable.
            rootBinding.reactionButton.backgroundTintList = ColorStateList.valueOf(rootBinding.root.context.getColor(R.color.white))
            rootBinding.reactionButton.elevation = 2f
            rootBinding.reactionButton.visibility = View.VISIBLE
            if (comment.reaction != null) {
                // Clearing the tint keeps the reaction icon's own colours, while the empty-state
                // heart below is tinted black. For example, reaction type SAD gives
                // reaction_sad_32.
                rootBinding.reactionButton.imageTintList = null
                rootBinding.reactionButton.setImageResource(reactionIconRes(comment.reaction))
            } else {
                rootBinding.reactionButton.imageTintList =
                    ColorStateList.valueOf(rootBinding.root.context.getColor(R.color.black))
                rootBinding.reactionButton.setImageResource(R.drawable.reaction_heart_default_32)
            }
            rootBinding.reactionButton.isEnabled = true
            // eventHandler may be null here and is passed on unchanged.
            rootBinding.reactionButton.setOnClickListener(ReactionClickListener(eventHandler, model, rootBinding))
        }
    }

    /**
     * Null maps to the outline heart; HORNY uses the excited icon, and LOVE and unknown types
     * share the love icon.
     */
    fun reactionIconRes(reaction: Reaction?): Int {
        return if (reaction == null) {
            R.drawable.react_heart_outine_24
        } else when (reaction.type) {
            Mood.HAPPY -> R.drawable.reaction_happy_32
            Mood.SURPRISE -> R.drawable.reaction_suprised_32
            Mood.SAD -> R.drawable.reaction_sad_32
            Mood.HORNY -> R.drawable.reaction_excited_32
            Mood.ANGRY -> R.drawable.reaction_angry_32
            Mood.LOVE, Mood.UNKNOWN__ -> R.drawable.reaction_love_32
        }
    }
}
