package app.chat.content

import app.databinding.FabPairBinding
import app.feed.item.FeedRow.FeedPostRow.PartnerActionBarRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

/**
 * Action bar under a partner's post: reply, and react showing the viewer's current reaction.
 */
object ReactionItemBinder : ItemBinder<PartnerActionBarRow, FabPairBinding> {
    override fun bindWithEvents(binding: FabPairBinding, model: PartnerActionBarRow, eventHandler: ContentEventHandler<PartnerActionBarRow>) {
        // No reaction yet shows the outline heart.
        binding.secondaryButton.setImageResource(CommentBinder.reactionIconRes(model.feedPost.reaction))

        // The two listeners differ only by index: 0 for primary, 1 for secondary.
        binding.primaryButton.setOnClickListener(AnswerClickListener(0, eventHandler, model, binding))
        binding.secondaryButton.setOnClickListener(AnswerClickListener(1, eventHandler, model, binding))
    }

    override fun rebind(binding: FabPairBinding, model: PartnerActionBarRow) {
    }
}
