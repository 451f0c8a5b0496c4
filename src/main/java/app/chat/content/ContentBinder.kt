/*
 * Binds a single-comment row: the shared comment binder draws the comment and its attachment, then
 * the row's root view gets a tap handler and a long-press handler that both report the row.
 */
package app.chat.content

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.FabContentBinding
import app.feed.item.FeedRow.FeedPostRow.SingleCommentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

object ContentBinder : ItemBinder<SingleCommentRow, FabContentBinding> {
	override fun bindWithEvents(binding: FabContentBinding, item: SingleCommentRow, eventHandler: ContentEventHandler<SingleCommentRow>) {

		val content = item.comment
		CommentBinder.bindComment(item, content, content.attachment, binding, eventHandler)

		// INVISIBLE hides the additional-comments line but keeps its space in the layout.
		binding.additionalCommentsLine.visibility = View.INVISIBLE

		binding.root.setOnClickListener(CommentReactionClickListener(eventHandler, item, binding))
		binding.root.setOnLongClickListener(ReactionLongClickListener(eventHandler, item, binding))

	}

	override fun rebind(binding: FabContentBinding, item: SingleCommentRow) {


	}


}
