/*
 * Checks the present tab's rows. A status row and a prompts row always come first, followed by
 * posts with date headers and action bars; an empty feed has only those two rows. Also covers
 * recovery after a load fails for lack of a valid token, and lookbacks, which have their own
 * action bar and comment row.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.item.FeedRow
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(TunedTestRunner::class)
class PresentFeedTest {
    private val couple = SignedInCouple()

    @Test
    fun showsTheCouplesPostsUnderStatusAndPrompts() {
        couple.store.addNote(couple.partner, "Dinner at eight?")
        val main = openPresent()
        val rows = main.presentRows()
        // The status and prompts rows come first, in that order, ahead of any post.
        assertTrue(rows[0] is FeedRow.StatusRow)
        assertTrue(rows[1] is FeedRow.PromptsRow)
        val note = main.rowView { it is FeedRow.FeedPostRow.AttachmentRow.NoteContentRow }
        assertEquals("Dinner at eight?", note.text(R.id.note_content_view).toString())
        // Besides the note row, a date header and the partner action bar must be present.
        assertTrue(main.presentRows().any { it is FeedRow.DateHeaderRow })
        assertTrue(main.presentRows().any { it is FeedRow.FeedPostRow.PartnerActionBarRow })
    }

    @Test
    fun emptyFeedShowsOnlyStatusAndPrompts() {
        val main = openPresent()
        // Exactly two rows: status and prompts.
        assertEquals(2, main.presentRows().size)
        val cards = main.rowView { it is FeedRow.PromptsRow }.findViewById<RecyclerView>(R.id.main_component)
        // Prompt cards load separately from the feed rows, so they are awaited.
        waitUntil("the prompt cards") { (cards.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun failedLoadShowsRetryAndRetryLoadsTheFeed() {
        couple.store.addNote(couple.partner, "Still here")
        // The token is saved before revoking so that it can be restored later; tokenOf reads the
        // private map under the store's lock.
        val token = couple.store.tokenOf(couple.me)
        couple.store.revokeTokens(couple.me)
        val main = openPresent()
        val error = main.findViewById<View>(R.id.error)
        waitUntil("the error view") { error.visibility == View.VISIBLE }

        // Putting the same token back lets the next load succeed.
        couple.store.restoreToken(token, couple.me)
        main.findViewById<View>(R.id.retry_button).performClick()
        layOut(main)
        // Once the retry shows the note row, the error view must be gone.
        main.rowView { it is FeedRow.FeedPostRow.AttachmentRow.NoteContentRow }
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun lookbackIsShownWithItsActionBarAndTakesAComment() {
        val photo = couple.store.addPhoto(couple.partner, "Beach")
        // The lookback is added to my space and wraps the partner's photo.
        val lookback = couple.store.addLookback(couple.store.spaceOf(couple.me), "Remember this?", "1 year ago", listOf(photo))
        val main = openPresent()
        val cover = main.rowView { it is FeedRow.LookbackRow.PhotoLookbackRow }
        assertEquals("Remember this?", cover.text(R.id.lookback_question).toString())
        assertEquals("1 year ago", cover.text(R.id.time_ago_text).toString())
        main.rowView { it is FeedRow.LookbackRow.LookbackActionBarRow }.findViewById<View>(R.id.reply_button).performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // A lookback reply opens the dialog under CommentDialogFragment.TAG.
        val dialog = main.supportFragmentManager.findFragmentByTag(app.comment.CommentDialogFragment.TAG)!!
        dialog.requireView().findViewById<android.widget.EditText>(R.id.comment_input).setText("Good times")
        dialog.requireView().findViewById<View>(R.id.send_button).performClick()
        // The comment must reach the lookback on the server and then show in the feed as a
        // SingleCommentLookbackRow.
        waitUntil("the lookback comment") { lookback.comments.any { it.comment_text == "Good times" } }
        main.rowView { it is FeedRow.LookbackRow.SingleCommentLookbackRow }
    }
}
