/*
 * Passes a click on a card view to the handler held by the view holder, together with the card
 * captured at bind time.
 */
package app.greeting

import android.view.View
import com.facebook.npe.tuned.greeting.GreetingCard

class GreetingCardClickListener(viewHolder: GreetingCardAdapter.ViewHolder, greetingCard: GreetingCard) : View.OnClickListener {
    private val viewHolder = viewHolder
    val greetingCard = greetingCard
    override fun onClick(v: View?) {
        viewHolder.greetingCardOnClickListener.clickListener(greetingCard)
    }

}
