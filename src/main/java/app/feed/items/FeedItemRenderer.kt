package app.feed.items

import android.view.View
import app.chat.content.CommentBinder
import app.databinding.FabContentBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

object FeedItemRenderer : ItemBinder<FeedRow.LookbackRow.SingleCommentLookbackRow, FabContentBinding> {
    override fun bindWithEvents(
        binding: FabContentBinding,
        model: FeedRow.LookbackRow.SingleCommentLookbackRow,
        eventHandler: ContentEventHandler<FeedRow.LookbackRow.SingleCommentLookbackRow>
    ) {
        CommentBinder.bindComment(model, model.comment,
                model.comment.attachment, binding, eventHandler)

        // INVISIBLE keeps the line's space in the layout, unlike GONE.
        binding.additionalCommentsLine.visibility = View.INVISIBLE
        // Listeners are replaced on every bind, so a recycled view never keeps handlers pointing
        // at an earlier row.
        binding.root.setOnClickListener(ItemClickListener2(eventHandler, model, binding))
        binding.root.setOnLongClickListener(ItemLongClickListener2(eventHandler, model, binding))
    }

    override fun rebind(
        binding: FabContentBinding,
        model: FeedRow.LookbackRow.SingleCommentLookbackRow
    ) {
    }
}
