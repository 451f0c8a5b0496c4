package app.chat.content

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.FabContentBinding
import app.feed.item.FeedRow.FeedPostRow.SingleCommentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

object ContentBinder : ItemBinder<SingleCommentRow, FabContentBinding> {
	override fun bindWithEvents(binding: FabContentBinding, item: SingleCommentRow, eventHandler: ContentEventHandler<SingleCommentRow>) {

		val converted = binding as FabContentBinding
		val data = item as SingleCommentRow

		val content = data.comment
		// The comment's attachment is passed on its own, next to the comment it belongs to.
		CommentBinder.bindComment(data, content, content.attachment, converted, eventHandler)

		// Always hidden for a single comment, but INVISIBLE keeps its space in the layout.
		converted.additionalCommentsLine.visibility = View.INVISIBLE

		// The whole root takes both the tap and the long press.
		converted.root.setOnClickListener(CommentReactionClickListener(eventHandler, data, converted))
		converted.root.setOnLongClickListener(ReactionLongClickListener(eventHandler, data, converted))

	}

	override fun rebind(binding: FabContentBinding, item: SingleCommentRow) {
		val converted = binding as FabContentBinding
		val data = item as SingleCommentRow


	}


}
