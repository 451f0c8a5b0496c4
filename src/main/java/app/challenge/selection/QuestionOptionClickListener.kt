/*
 * Reacts to a tap on a question by recording a "challenge_question_selected" event, then either
 * finishing at once with a result or opening a way to answer. The question format chooses between
 * an immediate ChallengeResultParams and the response path. On the response path, the potential
 * response format chooses a text answer screen, an image picker, a video picker, or a dialog
 * offering all three.
 */
package app.challenge.selection

import android.app.AlertDialog
import android.view.View
import app.lifecycle.AppLifecycle
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.challenge.ChallengeQuestion
import com.facebook.npe.tuned.challenge.ChallengeQuestionSelectionFragment

class QuestionOptionClickListener(val fragmentHolder: ChallengeQuestionSelectionFragment.QuestionObserver,
                                  val question: ChallengeQuestion
) : View.OnClickListener {

    override fun onClick(view: View) {
        AppLifecycle.getInstance().config.recordEvent("challenge_question_selected")
        // Question and response formats are matched by their enum ordinals
        when (question.questionFormat.ordinal) {
            // Ordinal 3 finishes with the current selectedAnswer value as the answer text, and
            // ordinal 2 sends the same value as pickedUserId instead; both attach the category's
            // postId.
            3 -> fragmentHolder.fragment.setResultAndFinish(
                ChallengeResultParams(
                    question.id,
                    text = fragmentHolder.fragment.selectedAnswer.value,
                    challengePostId = fragmentHolder.category.postId
                )
            )
            2 -> fragmentHolder.fragment.setResultAndFinish(
                ChallengeResultParams(
                    question.id,
                    pickedUserId = fragmentHolder.fragment.selectedAnswer.value,
                    challengePostId = fragmentHolder.category.postId
                )
            )
            else -> {
                // A response ordinal other than 1, 2 or 3 shows a chooser whose item indexes map 0
                // to images, 1 to video and 2 to the text answer screen; any other index does
                // nothing.
                when (question.potentialResponseFormat.ordinal) {
                    3 ->
                        fragmentHolder.fragment.openQuestionResponse(
                            question,
                            fragmentHolder.category,
                            fragmentHolder.isRecipient
                        )
                    2 ->
                        fragmentHolder.fragment.photoPickerLauncher.launch(arrayOf("image/*"))
                    1 ->
                        fragmentHolder.fragment.videoPickerLauncher.launch(arrayOf("video/*"))
                    else -> AlertDialog.Builder(fragmentHolder.fragment.context)
                        .setTitle("Response")
                        .setItems(R.array.challenge_response_type) { _, type ->
                            when (type) {
                                0 -> fragmentHolder.fragment.photoPickerLauncher.launch(arrayOf("image/*"))
                                1 -> fragmentHolder.fragment.videoPickerLauncher.launch(arrayOf("video/*"))
                                2 -> fragmentHolder.fragment.openQuestionResponse(
                                    question,
                                    fragmentHolder.category,
                                    fragmentHolder.isRecipient
                                )
                            }
                        }.create().show()
                }
            }
        }
    }
}
