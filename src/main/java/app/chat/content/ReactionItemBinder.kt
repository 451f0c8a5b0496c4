package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.FabPairBinding
import app.feed.item.FeedRow.FeedPostRow.PartnerActionBarRow
import app.feed.item.PartnerReceivedReactionRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder
import com.facebook.npe.tuned.R

object ReactionItemBinder : ItemBinder<Any> {
    override fun bindWithEvents(binding: ViewDataBinding, item: Any, eventHandler: ContentEventHandler) {

        // Both casts throw if this binder gets another binding or row type.
        val converted = binding as FabPairBinding
        val data = item as PartnerActionBarRow

        val feedContent = data.feedPost.attachment
        // A null attachment shows the outline heart; EASE_ONBOARD reuses the love icon.
        converted.secondaryButton.setImageResource(when (feedContent?.type) {
            PartnerReceivedReactionRow.FeedContentType.LOVE -> R.drawable.reaction_love_32
            PartnerReceivedReactionRow.FeedContentType.SAD -> R.drawable.reaction_sad_32
            PartnerReceivedReactionRow.FeedContentType.ANGRY -> R.drawable.reaction_angry_32
            PartnerReceivedReactionRow.FeedContentType.HAPPY -> R.drawable.reaction_happy_32
            PartnerReceivedReactionRow.FeedContentType.SURPRISED -> R.drawable.reaction_suprised_32
            PartnerReceivedReactionRow.FeedContentType.EXCITED -> R.drawable.reaction_excited_32
            null -> R.drawable.react_heart_outine_24
            PartnerReceivedReactionRow.FeedContentType.EASE_ONBOARD -> R.drawable.reaction_love_32
        })

        // The two listeners differ only by index: 0 for primary, 1 for secondary.
        converted.primaryButton.setOnClickListener(AnswerClickListener(0, eventHandler, data, converted))
        converted.secondaryButton.setOnClickListener(AnswerClickListener(1, eventHandler, data, converted))

    }

    /**
     * The casts still throw on a mismatched binding or row, though no view changes here.
     */
    override fun rebind(binding: ViewDataBinding, item: Any) {
        val converted = binding as FabPairBinding
        val data = item as PartnerActionBarRow


    }


}
