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

        // Both casts throw if this binder gets another binding or row type.
        val converted = binding as FabPairBinding
        val data = item as PartnerActionBarRow

        val feedContent = data.feedPost.reaction
        // No reaction yet shows the outline heart.
        converted.secondaryButton.setImageResource(CommentBinder.reactionIconRes(feedContent))

        // The two listeners differ only by index: 0 for primary, 1 for secondary.
        converted.primaryButton.setOnClickListener(AnswerClickListener(0, eventHandler, data, converted))
        converted.secondaryButton.setOnClickListener(AnswerClickListener(1, eventHandler, data, converted))

    }

    /**
     * The casts still throw on a mismatched binding or row, though no view changes here.
     */
    override fun rebind(binding: FabPairBinding, item: PartnerActionBarRow) {
        val converted = binding as FabPairBinding
        val data = item as PartnerActionBarRow


    }


}
