package app.feed

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.item.FeedRow
import app.graphql.input.AppAction
import app.graphql.query.TunedFeedQuery
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.ChallengeActivity
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.greeting.GreetingCardActivity
import com.facebook.npe.tuned.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(TunedTestRunner::class)
class PromptCardsTest {
    private val couple = SignedInCouple()

    @Test
    fun eachCardStartsItsAction() {
        val main = openPresent()
        val cards = main.rowView { it is FeedRow.PromptsRow }.findViewById<RecyclerView>(R.id.main_component)
        waitUntil("the prompt cards") { (cards.adapter?.itemCount ?: 0) > 0 }
        val actions = (cards.adapter as ListAdapter<*, *>).currentList.map { (it as TunedFeedQuery.Prompt_card).cta }

        fun tap(action: AppAction): String? {
            val index = actions.indexOf(action)
            cards.scrollToPosition(index)
            layOut(main)
            cards.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            return shadowOf(main).nextStartedActivity?.component?.className
        }
        assertEquals(ChallengeActivity::class.java.name, tap(AppAction.CHALLENGE))
        assertEquals(GreetingCardActivity::class.java.name, tap(AppAction.GREETING_CARD))
        assertEquals(SettingsActivity::class.java.name, tap(AppAction.SETTINGS))
    }
}
