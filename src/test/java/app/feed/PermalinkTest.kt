/*
 * Checks the screens that show posts outside the main feed. The single-post screen shows one post
 * and its comment; the multi-post screen opens at a given post and lists all of them. Both screens
 * fill a post_list RecyclerView whose FeedAdapter rows are read through the rows helper.
 */
package app.feed

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.feed.item.FeedRow
import app.feed.present.FeedAdapter
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.permalink.MultiPostActivity
import com.facebook.npe.tuned.permalink.SinglePostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(TunedTestRunner::class)
class PermalinkTest {
    private val couple = SignedInCouple()

    /**
     * Throws ClassCastException if the list's adapter is not a FeedAdapter.
     */
    private fun RecyclerView.rows() = (adapter as FeedAdapter).currentList

    @Test
    fun singlePostScreenShowsThePostAndItsComment() {
        val post = couple.store.addNote(couple.partner, "Dinner?")
        couple.store.comment(couple.me, post.id, null, "Yes", null, null)
        // The screen is opened from the post id alone, without the feed loaded.
        val intent = SinglePostActivity.passIntent(RuntimeEnvironment.getApplication(), post.id, null)
        val screen = Robolectric.buildActivity(SinglePostActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.post_list)
        waitUntil("the post") { list.rows().isNotEmpty() }
        // The first row is the post itself, and exactly one SingleCommentRow must hold the
        // comment.
        assertEquals(post.id, (list.rows()[0] as FeedRow.FeedPostRow).feedPost.postId)
        assertEquals("Yes", list.rows().filterIsInstance<FeedRow.FeedPostRow.SingleCommentRow>().single().comment.text)
    }

    @Test
    fun multiPostScreenListsThePosts() {
        couple.store.addNote(couple.partner, "One")
        val second = couple.store.addNote(couple.me, "Two")
        val intent = Intent(RuntimeEnvironment.getApplication(), MultiPostActivity::class.java)
            .putExtra(MultiPostActivity.INITIAL_SCROLL_POST_ID, second.id)
        val screen = Robolectric.buildActivity(MultiPostActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.post_list)
        // Two attachment rows, one for each note.
        waitUntil("the posts") { list.rows().count { it is FeedRow.FeedPostRow.AttachmentRow } == 2 }
    }
}
