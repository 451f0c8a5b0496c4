package app.chat.content

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.FabTripleBinding
import app.feed.item.FeedRow.FeedPostRow.SelfActionBarRow
import app.feed.item.PartnerReceivedReactionRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder
import com.facebook.npe.tuned.R

object PartnerReactionBinder : ItemBinder<Any> {
    override fun bindWithEvents(binding: ViewDataBinding, item: Any, eventHandler: ContentEventHandler) {
        val converted = binding as FabTripleBinding
        val data = item as SelfActionBarRow

        val content = data.feedPost.attachment

        // INVISIBLE rather than GONE keeps the icon's space, so the buttons beside it do not
        // shift.
        if (content == null) {
            converted.partnerReaction.visibility = View.INVISIBLE
        } else {
            converted.partnerReaction.visibility = View.VISIBLE
            // content is smart-cast non-null, so this when covers each enum value and needs no
            // null branch.
            converted.partnerReaction.setImageResource(when (content.type) {
                PartnerReceivedReactionRow.FeedContentType.LOVE -> R.drawable.reaction_love_32
                PartnerReceivedReactionRow.FeedContentType.SAD -> R.drawable.reaction_sad_32
                PartnerReceivedReactionRow.FeedContentType.ANGRY -> R.drawable.reaction_angry_32
                PartnerReceivedReactionRow.FeedContentType.HAPPY -> R.drawable.reaction_happy_32
                PartnerReceivedReactionRow.FeedContentType.SURPRISED -> R.drawable.reaction_suprised_32
                PartnerReceivedReactionRow.FeedContentType.EXCITED -> R.drawable.reaction_excited_32
                PartnerReceivedReactionRow.FeedContentType.EASE_ONBOARD -> R.drawable.reaction_love_32
            })
        }



        // Index 0 goes to the secondary button and 1 to the tertiary; the primary button gets no
        // listener here.
        converted.secondaryButton.setOnClickListener(ChoiceClickListener(0, eventHandler, data, converted))
        converted.tertiaryButton.setOnClickListener(ChoiceClickListener(1, eventHandler, data, converted))

    }

    /**
     * The casts still throw on a mismatched binding or row, though no view changes here.
     */
    override fun rebind(binding: ViewDataBinding, item: Any) {
        val converted = binding as FabTripleBinding
        val data = item as SelfActionBarRow


    }


}
