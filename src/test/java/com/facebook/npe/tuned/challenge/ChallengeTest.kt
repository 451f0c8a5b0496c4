/*
 * Robolectric tests for answering challenges. The initiator picks a category and a question on
 * ChallengeActivity and chooses an answer kind. deliverResult then hands the activity's result to
 * MainActivity, which posts a CHALLENGE to the server, and each test polls the couple's posts for
 * the initiator's response. The recipient test reaches its answer screen through the feed instead:
 * it registers its own FeedLoader, turns loaded posts into rows and sends a row's tertiary event
 * to ChallengeActionHandler.
 */
package com.facebook.npe.tuned.challenge

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.compose.contentUri
import app.compose.freshFileProvider
import app.feed.action.handler.ChallengeActionHandler
import app.feed.event.FeedEvent
import app.feed.item.FeedRow
import app.feed.present.FeedBuilder
import app.feed.repo.FeedLoader
import app.paging.Edge
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(TunedTestRunner::class)
class ChallengeTest {

    /** Opens the challenge screen from the main screen (request 1005) and picks a category. */
    private fun openCategory(main: Activity, position: Int) =
        startForResult(main, ChallengeActivity::class.java, 1005).also { (_, challenge) ->
            val list = challenge.get().findViewById<RecyclerView>(R.id.challenge_category_list)
            // Waits until the category list has a row at the given position, so the tap lands on a
            // bound view.
            waitUntil("challenge categories") { (list.adapter?.itemCount ?: 0) > position }
            list.tapRow(challenge.get(), position)
        }

    /**
     * Lays the activity out first so views shown by earlier taps are measured, then drains the
     * looper to run the click's work.
     */
    private fun tap(activity: Activity, id: Int) {
        layOut(activity)
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Fills the input field, then presses the header's end button to submit the text answer.
     */
    private fun answerWithText(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.input_field).setText(text)
        tap(activity, R.id.header_end_button)
    }

    /**
     * Reads the first CHALLENGE post's initiator response as a map. The result is null while no
     * such post exists.
     */
    private fun initiatorResponse(couple: SignedInCouple): Map<*, *>? =
        couple.posts().firstOrNull { it.kind == "CHALLENGE" }?.attachment?.get("challenge_initiator_response") as Map<*, *>?

    @Test
    fun textAnswerIsPostedAsChallenge() {
        val couple = SignedInCouple()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (started, challenge) = openCategory(main, 0)
        // "Deep talk", question 1 takes a free answer: choose Text in the response dialog.
        tap(challenge.get(), R.id.select_question_button)
        // Item 2 of the response dialog is the Text choice here. photoAnswerIsUploaded uses item 0
        // for Photo.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        ShadowLooper.idleMainLooper()
        answerWithText(challenge.get(), "The lake at dawn")
        // Hands the challenge activity's result to the main screen, which makes the post.
        deliverResult(main, started, challenge.get())

        waitUntil("the challenge post") { initiatorResponse(couple)?.get("text") == "The lake at dawn" }
    }

    @Test
    fun thisOrThatPickIsPostedAsText() {
        val couple = SignedInCouple()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (started, challenge) = openCategory(main, 1)
        // "Just for fun", question 1: Beach or mountains?
        tap(challenge.get(), R.id.second_option)
        tap(challenge.get(), R.id.select_question_button)
        deliverResult(main, started, challenge.get())

        waitUntil("the challenge post") { initiatorResponse(couple)?.get("text") == "Mountains" }
    }

    @Test
    fun youOrMePickIsPostedAsUser() {
        val couple = SignedInCouple()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (started, challenge) = openCategory(main, 1)
        // Question 2: who is more likely to get lost on a trip?
        tap(challenge.get(), R.id.next_challenge_question)
        tap(challenge.get(), R.id.first_user)
        tap(challenge.get(), R.id.select_question_button)
        deliverResult(main, started, challenge.get())

        // A user pick carries a user object rather than text, so only its presence is checked.
        waitUntil("the challenge post") { initiatorResponse(couple)?.get("user_object_response") != null }
    }

    @Test
    fun photoAnswerIsUploaded() {
        // Photo answers are read through the file provider, so a fresh one is set up here.
        freshFileProvider()
        val couple = SignedInCouple()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (started, challenge) = openCategory(main, 0)
        // Question 2 asks for a view: choose Photo, and the document picker answers with a picture.
        tap(challenge.get(), R.id.next_challenge_question)
        tap(challenge.get(), R.id.select_question_button)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        ShadowLooper.idleMainLooper()
        val picker = shadowOf(challenge.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // contentUri names a file, which the activity receives as the picked document.
        shadowOf(challenge.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(contentUri("view.png")))
        ShadowLooper.idleMainLooper()
        deliverResult(main, started, challenge.get())

        // The longer timeout allows for the upload to finish before the post carries a
        // ChallengePhotoResponse.
        waitUntil("the photo challenge post", 60_000) { initiatorResponse(couple)?.get("__typename") == "ChallengePhotoResponse" }
    }

    @Test
    fun recipientAnswersPartnersChallenge() {
        val couple = SignedInCouple()
        // The partner posts the challenge with its own answer before the app starts.
        val posted = couple.store.addChallenge(couple.partner, "q-deep-1", "Our first trip")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The challenge post's answer button, as the feed shows it.
        val feed = UserScoped.getInstance().feed
        var rows: List<FeedRow> = emptyList()
        // This FeedLoader keeps the posts of each update as rows. Its name only identifies the
        // loader.
        feed.register(FeedLoader("challenge-test", onUiUpdate = { posts, _, _, _, _ -> rows = posts.map { FeedBuilder.toFeedItem(it) } }))
        feed.loadPage(Edge.HEAD, 40)
        waitUntil("the partner's challenge in the feed") { rows.any { it is FeedRow.FeedPostRow.AttachmentRow.ChallengeContentRow } }
        val row = rows.first { it is FeedRow.FeedPostRow.AttachmentRow.ChallengeContentRow }
        // The third tertiary event on a challenge row is the answer action, and it must start
        // ChallengeRecipientActivity with request 1007.
        ChallengeActionHandler.onEvent(row, FeedEvent.TertiaryEvent.TertiaryEventThird, main)

        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(1007, started.requestCode)
        val recipient = Robolectric.buildActivity(ChallengeRecipientActivity::class.java, started.intent).setup()
        tap(recipient.get(), R.id.select_question_button)
        answerWithText(recipient.get(), "The mountain hut")
        deliverResult(main, started, recipient.get())

        waitUntil("both answers on the post") {
            (couple.store.post(posted.id).attachment["challenge_recipient_response"] as Map<*, *>?)?.get("text") == "The mountain hut"
        }
        // The recipient's answer must leave the partner's original answer on the post unchanged.
        assertEquals("Our first trip", (couple.store.post(posted.id).attachment["challenge_initiator_response"] as Map<*, *>)["text"])
    }
}
