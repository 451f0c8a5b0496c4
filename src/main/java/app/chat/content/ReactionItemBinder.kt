package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.FabPairBinding
import app.feed.item.FeedRow.FeedPostRow.PartnerActionBarRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder
import com.facebook.npe.tuned.R

/**
 * Action bar under a partner's post: reply, and react showing the viewer's current reaction.
 */
object ReactionItemBinder : ItemBinder<PartnerActionBarRow, FabPairBinding> {
    override fun bindWithEvents(binding: FabPairBinding, item: PartnerActionBarRow, eventHandler: ContentEventHandler<PartnerActionBarRow>) {

        val feedContent = item.feedPost.reaction
        // No reaction yet shows the outline heart.
        binding.secondaryButton.setImageResource(CommentBinder.reactionIconRes(feedContent))

        // The two listeners differ only by index: 0 for primary, 1 for secondary.
        binding.primaryButton.setOnClickListener(AnswerClickListener(0, eventHandler, item, binding))
        binding.secondaryButton.setOnClickListener(AnswerClickListener(1, eventHandler, item, binding))

    }

    override fun rebind(binding: FabPairBinding, item: PartnerActionBarRow) {


    }


}
