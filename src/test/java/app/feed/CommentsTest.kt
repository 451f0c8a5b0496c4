/*
 * Checks replies to the partner's post in the present feed. The reply shows at once as an
 * optimistic comment, is replaced by the server's copy on success, and is removed when the request
 * fails. watchComments records every comment list the feed reports, so tests can assert on the
 * sequence and not just the end state. reply drives the action-bar button and the comment dialog.
 */
package app.feed

import android.view.View
import android.widget.EditText
import app.comment.CommentDialogFragment
import app.feed.item.Comment
import app.feed.item.FeedRow
import app.feed.repo.FeedLoader
import app.post.FeedPostDialog
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(TunedTestRunner::class)
class CommentsTest {
    private val couple = SignedInCouple()

    /** Every comment list the feed reported for the partner's post, in order. */
    private val seen = mutableListOf<List<Comment>>()

    /**
     * Only the first post's comments are recorded; each test here adds a single post.
     */
    private fun watchComments() {
        UserScoped.getInstance().feed.register(FeedLoader("test", onUiUpdate = { posts, _, _, _, _ ->
            posts.firstOrNull()?.let { seen += it.comments }
        }))
    }

    private fun reply(main: MainActivity, text: String) {
        main.rowView { it is FeedRow.FeedPostRow.PartnerActionBarRow }.findViewById<View>(R.id.reply_button).performClick()
        ShadowLooper.idleMainLooper()
        // The fragment under FeedPostDialog.TAG is cast, so any other fragment under that tag
        // fails the test.
        val dialog = main.supportFragmentManager.findFragmentByTag(FeedPostDialog.TAG) as CommentDialogFragment
        dialog.requireView().findViewById<EditText>(R.id.comment_input).setText(text)
        dialog.requireView().findViewById<View>(R.id.send_button).performClick()
    }

    @Test
    fun replyShowsAtOnceAndIsKeptAfterTheServerAnswers() {
        val post = couple.store.addNote(couple.partner, "Dinner?")
        val main = openPresent()
        main.presentRows()
        watchComments()
        reply(main, "Yes!")
        waitUntil("the server's comment") { post.comments.any { it.comment_text == "Yes!" } }
        // The last list must hold the confirmed comment, and the check below proves that an
        // optimistic one was seen first.
        waitUntil("the confirmed comment") { seen.lastOrNull()?.any { it.text == "Yes!" && !it.isOptimisticComment } == true }
        assertTrue(seen.any { list -> list.any { it.text == "Yes!" && it.isOptimisticComment } })
        main.rowView { it is FeedRow.FeedPostRow.SingleCommentRow }
    }

    @Test
    fun failedReplyIsRolledBack() {
        couple.store.addNote(couple.partner, "Dinner?")
        val main = openPresent()
        main.presentRows()
        watchComments()
        // With the tokens revoked, the comment request fails and the optimistic comment must be
        // rolled back.
        couple.store.revokeTokens(couple.me)
        reply(main, "Yes!")
        // A rollback means an optimistic comment was reported once and the latest list is empty
        // again.
        waitUntil("the rollback") { seen.any { l -> l.any { it.isOptimisticComment } } && seen.last().isEmpty() }
        assertEquals(0, couple.store.posts(couple.me.spaceId).single().comments.size)
    }
}
