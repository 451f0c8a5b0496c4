/*
 * Exercises reactions on a partner post and deletion of the user's own post on the present tab.
 * react opens the reaction dialog from the partner action bar and picks love, idling the looper
 * after each click so that the dialog and its result are processed. The tests then poll both the
 * shared store and the rendered rows until they reflect the change.
 */
package app.feed

import android.view.View
import android.widget.TextView
import app.feed.item.FeedRow
import app.feed.settings.FeedPostSettingsBottomSheet
import app.reaction.ui.ReactionDialogFragment
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(TunedTestRunner::class)
class ReactionsAndDeleteTest {
    private val couple = SignedInCouple()

    private fun react(main: MainActivity) {
        main.rowView { it is FeedRow.FeedPostRow.PartnerActionBarRow }.findViewById<View>(R.id.self_reaction).performClick()
        ShadowLooper.idleMainLooper()
        // The dialog exists only after the idle above has run the fragment transaction.
        val dialog = main.supportFragmentManager.findFragmentByTag(ReactionDialogFragment.TAG)!!
        dialog.requireView().findViewById<View>(R.id.reaction_love).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun reactingTwiceWithTheSameReactionRemovesIt() {
        val post = couple.store.addNote(couple.partner, "Dinner?")
        val main = openPresent()
        react(main)
        waitUntil("the reaction") { post.reactions.any { it.ownerId == couple.me.id } }
        // Once the row holds the reaction, the same choice takes it away.
        waitUntil("the reacted row") {
            // Matches only a partner action bar row whose reaction id starts with "r".
            main.presentRows().any { it is FeedRow.FeedPostRow.PartnerActionBarRow && it.feedPost.reaction?.id?.startsWith("r") == true }
        }
        // Choosing love again on a row that already holds the user's reaction is expected to
        // remove it from the store.
        react(main)
        waitUntil("the reaction removed") { post.reactions.none { it.ownerId == couple.me.id } }
    }

    @Test
    fun deletingOwnPostRemovesIt() {
        couple.store.addNote(couple.me, "Oops")
        val main = openPresent()
        main.rowView { it is FeedRow.FeedPostRow.SelfActionBarRow }.findViewById<View>(R.id.settings_button).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = main.supportFragmentManager.findFragmentByTag(FeedPostSettingsBottomSheet.TAG)!!
        val delete = sheet.requireView().findViewById<TextView>(R.id.delete)
        // The sheet for the user's own post must offer deletion with this exact label.
        assertEquals("Delete Post", delete.text.toString())
        delete.performClick()
        // The store and the rendered rows are checked separately, since either can lag behind the
        // click.
        waitUntil("the deletion") { couple.posts().isEmpty() }
        waitUntil("the row gone") { main.presentRows().none { it is FeedRow.FeedPostRow } }
    }
}
