/*
 * Binds a single-comment lookback row into the comment content layout, then attaches click and
 * long-click listeners built from the handler, the row and the binding.
 */
package app.feed.items

import android.view.View
import androidx.databinding.ViewDataBinding
import app.chat.content.CommentBinder
import app.databinding.FabContentBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

object FeedItemRenderer : ItemBinder<Any, ViewDataBinding> {
    override fun bindWithEvents(
        binding: ViewDataBinding,
        item: Any,
        eventHandler: ContentEventHandler<Any>
    ) {
        // Both casts throw ClassCastException if this binder is paired with another binding or row
        // type.
        val rootBinding = binding as FabContentBinding
        val data = item as  FeedRow.LookbackRow.SingleCommentLookbackRow

        CommentBinder.bindComment(data, data.comment,
                data.comment.attachment, rootBinding, eventHandler)

        // INVISIBLE, not GONE, hides the extra-comments line but keeps its space in the layout.
        rootBinding.additionalCommentsLine.visibility = View.INVISIBLE
        rootBinding.root.setOnClickListener(ItemClickListener(eventHandler, data, rootBinding))
        rootBinding.root.setOnLongClickListener(ItemLongClickListener(eventHandler, data, rootBinding))
    }

    /**
     * rebind changes nothing on the view; only the casts run, so a wrong binding or row type still
     * throws here.
     */
    override fun rebind(
        binding: ViewDataBinding,
        item: Any
    ) {
        val rootBinding = binding as FabContentBinding
        val comment = item as FeedRow.LookbackRow.SingleCommentLookbackRow
    }
}
