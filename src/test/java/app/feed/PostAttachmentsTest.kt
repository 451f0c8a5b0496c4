/*
 * Adds one post of each kind from the partner to the store, opens the present feed and checks
 * every row. A photo tap opens an image viewer and a card tap starts the greeting card screen.
 * Text, mood and challenge rows must show their content.
 */
package app.feed

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.CardBaseBinding
import app.feed.item.FeedRow
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.greeting.GreetingCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(TunedTestRunner::class)
class PostAttachmentsTest {
    private val couple = SignedInCouple()

    @Test
    fun eachKindOfPostIsShownAndOpens() {
        couple.store.addPhoto(couple.partner, "Beach")
        couple.store.addMood(couple.partner, "#3366FF", "Sleepy")
        couple.store.addChallenge(couple.partner, "q-fun-1", "Beach")
        // Card and text posts are created from raw parameter maps keyed by post type.
        couple.store.createPost(couple.partner, mapOf("card_post_params" to mapOf("message" to "Love you", "card_asset_id" to "card-love")))
        couple.store.createPost(couple.partner, mapOf("text_message_post_params" to mapOf("text_message" to "Hi there")))
        val main = openPresent()

        main.rowView { it is FeedRow.FeedPostRow.AttachmentRow.PhotoContentRow }
            .findViewById<View>(R.id.main_component).performClick()
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)

        main.rowView { it is FeedRow.FeedPostRow.AttachmentRow.CardContentRow }
            .findViewById<View>(R.id.main_component).performClick()
        // Idling lets the card tap's posted work start the activity before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals(GreetingCardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val text = main.rowView { it is FeedRow.FeedPostRow.AttachmentRow.TextContentRow }
        // The text row is a data-bound card, so its text is read through the binding's
        // mainComponent.
        val card = DataBindingUtil.getBinding<CardBaseBinding>(text.findViewById(R.id.main_component))!!
        assertEquals("Hi there", card.mainComponent.text.toString())
        val mood = main.rowView { it is FeedRow.FeedPostRow.ExtraContentRow.MoodContentRow }
        // The mood row's root view is itself a TextView that joins the partner's name with the
        // mood word.
        assertEquals("Blair is feeling Sleepy", (mood as TextView).text.toString())
        val challenge = main.rowView { it is FeedRow.FeedPostRow.AttachmentRow.ChallengeContentRow }
        // The challenge row is checked only for non-empty question text.
        assertTrue(challenge.text(R.id.challenge_question_text_view).isNotEmpty())
    }
}
