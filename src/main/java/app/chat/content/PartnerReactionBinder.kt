package app.chat.content

import android.view.View
import app.databinding.FabTripleBinding
import app.feed.item.FeedRow.FeedPostRow.SelfActionBarRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder

/**
 * Action bar under the viewer's own post: the partner's reaction, reply and the post menu.
 */
object PartnerReactionBinder : ItemBinder<SelfActionBarRow, FabTripleBinding> {
    override fun bindWithEvents(binding: FabTripleBinding, model: SelfActionBarRow, eventHandler: ContentEventHandler<SelfActionBarRow>) {
        val reaction = model.feedPost.reaction

        // INVISIBLE rather than GONE keeps the icon's space, so the buttons beside it do not
        // shift.
        if (reaction == null) {
            binding.partnerReaction.visibility = View.INVISIBLE
        } else {
            binding.partnerReaction.visibility = View.VISIBLE
            binding.partnerReaction.setImageResource(CommentBinder.reactionIconRes(reaction))
        }

        // Index 0 goes to the secondary button and 1 to the tertiary; the primary button gets no
        // listener here.
        binding.secondaryButton.setOnClickListener(ChoiceClickListener(0, eventHandler, model, binding))
        binding.tertiaryButton.setOnClickListener(ChoiceClickListener(1, eventHandler, model, binding))
    }

    override fun rebind(binding: FabTripleBinding, model: SelfActionBarRow) {
    }
}
