/*
 * Passes the first comment to CommentBinder. Only when there are more comments, it makes the whole
 * row clickable and long-clickable through ItemClickListener and ItemLongClickListener, which
 * report SecondaryEventSecond and SecondaryEventThird.
 */
package app.feed.items

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import app.chat.content.CommentBinder
import app.databinding.FabContentBinding
import app.feed.item.FeedRow
import app.feed.item.FeedRow.FeedPostRow.CommentsRow
import app.feed.item.FeedRow.LookbackRow.CollapsedLookbackRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

/**
 * The first comment of a lookback's or a post's comments, with a "+ N reply" line for the others.
 */
internal object CommentRenderer : ItemBinder<FeedRow, FabContentBinding> {

    override fun bindWithEvents(
        rootBinding: FabContentBinding,
        data: FeedRow,
        eventHandler: ContentEventHandler<FeedRow>
    ) {
        // Any other row type yields an empty list, and comments[0] below then throws
        // IndexOutOfBoundsException, as does a listed row with no comments.
        val comments = when (data) {
            is CollapsedLookbackRow -> data.lookback.comments
            is CommentsRow -> data.feedPost.comments
            else -> emptyList()
        }
        CommentBinder.bindComment(
            data,
            comments[0],
            comments[0].attachment,
            rootBinding,
            eventHandler,
        )
        if (comments.size > 1) {
            rootBinding.root.setOnClickListener(ItemClickListener(eventHandler, data, rootBinding))
            rootBinding.root.setOnLongClickListener(ItemLongClickListener(eventHandler, data, rootBinding))

            // With 3 comments the text is "+ 2 reply". The underline spans from prevLen, which is
            // 0 on the new builder, to the end of the text.
            rootBinding.additionalCommentsLine.text = SpannableStringBuilder().also {
                val underline = UnderlineSpan()
                val prevLen = it.length
                it.append("+ ${comments.size - 1} reply")
                it.setSpan(
                    underline,
                    prevLen,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            rootBinding.additionalCommentsLine.visibility = View.VISIBLE
        } else {
            // Clearing both listeners stops a binding that earlier showed several comments from
            // still reacting to clicks.
            rootBinding.additionalCommentsLine.visibility = View.GONE
            rootBinding.root.setOnClickListener(null)
            rootBinding.root.setOnLongClickListener(null)
        }

    }

    override fun rebind(binding: FabContentBinding, data: FeedRow) {

    }

}
