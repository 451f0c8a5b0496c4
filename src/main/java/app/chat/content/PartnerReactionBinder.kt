/*
 * Fills the action bar under the viewer's own post: the partner reaction icon shows only when the
 * post carries a reaction, and the two buttons pass choice 0 or 1 to ChoiceClickListener.
 */
package app.chat.content

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.FabTripleBinding
import app.feed.item.FeedRow.FeedPostRow.SelfActionBarRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder
import com.facebook.npe.tuned.R

/**
 * Action bar under the viewer's own post: the partner's reaction, reply and the post menu.
 */
object PartnerReactionBinder : ItemBinder<SelfActionBarRow, FabTripleBinding> {
    override fun bindWithEvents(binding: FabTripleBinding, item: SelfActionBarRow, eventHandler: ContentEventHandler<SelfActionBarRow>) {
        val content = item.feedPost.reaction

        // Both branches set visibility so a binding that was used before is put in the right
        // state; INVISIBLE rather than GONE keeps the bar's layout the same with or without a
        // reaction.
        if (content == null) {
            binding.partnerReaction.visibility = View.INVISIBLE
        } else {
            binding.partnerReaction.visibility = View.VISIBLE
            binding.partnerReaction.setImageResource(CommentBinder.reactionIconRes(content))
        }



        binding.secondaryButton.setOnClickListener(ChoiceClickListener(0, eventHandler, item, binding))
        binding.tertiaryButton.setOnClickListener(ChoiceClickListener(1, eventHandler, item, binding))

    }

    override fun rebind(binding: FabTripleBinding, item: SelfActionBarRow) {


    }


}
