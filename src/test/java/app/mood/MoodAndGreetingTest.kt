/*
 * Robolectric tests for setting a mood and for greeting cards. Each test starts the app with
 * startApp, drives a dialog or an activity through its views, then polls the server's posts for
 * the result. The mood tests also watch the feed's status flow, which carries the saved mood back
 * to the screen. The greeting tests build GreetingCardActivity themselves from the intent the main
 * screen started. For the sent card, the activity's result reaches the main screen through
 * deliverResult.
 */
package app.mood

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.compose.freshFileProvider
import app.compose.openComposeSheet
import app.compose.showDialog
import app.compose.startApp
import app.compose.tap
import app.paging.Resource
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.deliverResult
import com.facebook.npe.tuned.challenge.tapRow
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.greeting.GreetingCard
import com.facebook.npe.tuned.greeting.GreetingCardActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Mood and greeting cards (JOBS.md 25, 26). */
@RunWith(TunedTestRunner::class)
class MoodAndGreetingTest {

    /**
     * A fresh file provider is set up before every test.
     */
    @Before
    fun setUp() = freshFileProvider()

    /**
     * Reads the chips in on-screen order, so index 0 is the first word the dialog offers. The cast
     * assumes the group holds only Chip views.
     */
    private fun chips(mood: MoodSettingFragment): List<Chip> {
        val group = mood.requireView().findViewById<ChipGroup>(R.id.mood_text_chip_group)
        return (0 until group.childCount).map { group.getChildAt(it) as Chip }
    }

    /**
     * Picking blue and then the Chill chip must post one MOOD whose colour is the blue resource
     * written as six hex digits.
     */
    @Test
    fun moodIsSetFromItsColourAndWord() {
        val couple = SignedInCouple()
        val main = startApp()
        val mood = showDialog(main, MoodSettingFragment())
        mood.tap(R.id.mood_palette_blue)
        chips(mood).first { it.text == "Chill" }.performClick()
        // Runs the posted main-thread work so the click's save starts before polling.
        ShadowLooper.idleMainLooper()
        waitUntil("the mood post") { couple.posts().any { it.kind == "MOOD" } }
        // single() also proves that the mood made exactly one post.
        val posted = couple.posts().single().attachment["mood"] as Map<*, *>
        assertEquals("Chill", posted["mood_string"])
        // The mask drops the alpha byte and leaves 24-bit RGB. For example, an opaque 0xFF336699
        // becomes the string 336699.
        assertEquals("%06X".format(0xFFFFFF and main.getColor(R.color.mood_blue)), posted["mood_color"])
        // The status header shows the new mood without a refresh.
        waitUntil("the mood in the status") {
            (UserScoped.getInstance().feed.statusFlow.value as? Resource.Content)?.value?.userMoodString == "Chill"
        }
    }

    @Test
    fun typedMoodComesFirstThenMatchingWords() {
        SignedInCouple()
        val main = startApp()
        val mood = showDialog(main, MoodSettingFragment())
        // The dialog takes the stored mood (none yet) when the status loads; the user picks after that.
        waitUntil("the status") { UserScoped.getInstance().feed.statusFlow.value is Resource.Content }
        // Draining the main looper lets the loaded status be applied before the colour and text
        // below.
        ShadowLooper.idleMainLooper()
        mood.tap(R.id.mood_palette_yellow)
        // No looper pass is needed here: the chips are read straight after setText and already
        // reflect the typed text.
        mood.requireView().findViewById<EditText>(R.id.mood_text_input_edit_text).setText("Ha")
        val words = chips(mood).map { it.text.toString() }
        // The typed text is always the first chip. Every later chip must start with it, and at
        // least one later chip must exist.
        assertEquals("Ha", words.first())
        assert(words.drop(1).isNotEmpty() && words.drop(1).all { it.startsWith("Ha") }) { words }
    }

    /**
     * Opening the greeting card entry of the compose sheet starts GreetingCardActivity for a
     * result, and the test builds that activity from the started intent.
     */
    @Test
    fun greetingCardIsWrittenAndSent() {
        val couple = SignedInCouple()
        val main = startApp()
        openComposeSheet(main).tap(R.id.greeting_card_compose)
        val started = shadowOf(main).nextStartedActivityForResult
        val cards = Robolectric.buildActivity(GreetingCardActivity::class.java, started.intent).setup().get()
        val grid = cards.findViewById<RecyclerView>(R.id.greeting_card_list)
        // Waits until the card grid has at least one card before tapping the first.
        waitUntil("the greeting cards") { (grid.adapter?.itemCount ?: 0) > 0 }
        grid.tapRow(cards, 0)
        cards.findViewById<EditText>(R.id.edit_text).setText("Happy anniversary!")
        // Pressing the header's end button sends the card. deliverResult then hands the result to
        // the main screen, which must post a CARD with the typed message.
        cards.findViewById<View>(R.id.header_end_button).performClick()
        deliverResult(main, started, cards)
        waitUntil("the card post") { couple.posts().any { it.kind == "CARD" } }
        assertEquals("Happy anniversary!", couple.posts().single().attachment["message"])
    }

    /**
     * A card opened with a message is read-only: the text is shown as static text, and both the
     * editor and the header's end button are gone.
     */
    @Test
    fun receivedCardOpensReadOnly() {
        SignedInCouple()
        val app = RuntimeEnvironment.getApplication()
        val card = GreetingCard("card-1", android.net.Uri.parse("http://example/card.png"), 0.75f)
        // The extras carry the card and its text under the keys GreetingCardActivity reads for a
        // received card.
        val intent = Intent(app, GreetingCardActivity::class.java)
            .putExtra("GREETING_CARD_KEY", card)
            .putExtra("CARD_TEXT_KEY", "See you soon")
        val activity = Robolectric.buildActivity(GreetingCardActivity::class.java, intent).setup().get()
        // Idles the looper so the activity's posted setup has shown the text before the reads.
        ShadowLooper.idleMainLooper()
        assertEquals("See you soon", activity.findViewById<TextView>(R.id.static_card_text).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.edit_text).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.header_end_button).visibility)
    }
}
