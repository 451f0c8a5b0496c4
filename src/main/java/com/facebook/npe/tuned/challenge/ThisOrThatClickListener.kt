/*
 * Each option button gets its own instance. A click stores that option's text as the fragment's
 * selected answer, redraws both option backgrounds and reveals the submit button.
 */
package com.facebook.npe.tuned.challenge

import android.view.View
import app.databinding.ChallengeCardBinding
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.challenge.ChallengeQuestion
import com.facebook.npe.tuned.challenge.ChallengeQuestionSelectionFragment

/**
 * Picks the text answer at [index] of a this-or-that question, marks its option and shows the
 * submit button.
 */
class ThisOrThatClickListener(
    val index: Int,
    val fragment: ChallengeQuestionSelectionFragment,
    val binding: ChallengeCardBinding,
    val question: ChallengeQuestion
) : View.OnClickListener {

    override fun onClick(view: View) {
        // If possibleTextAnswers is null, the selected answer becomes null rather than being left
        // unchanged.
        fragment.selectedAnswer.value = question.possibleTextAnswers?.get(index)
        binding.firstOption.setBackgroundResource(
            if (index == 0) R.drawable.challenge_this_or_that_selected else R.drawable.challenge_this_or_that_unselected
        )
        // Both options are redrawn on every click, so switching options clears the old mark. An
        // index other than 0 or 1 leaves both unselected.
        binding.secondOption.setBackgroundResource(
            if (index == 1) R.drawable.challenge_this_or_that_selected else R.drawable.challenge_this_or_that_unselected
        )
        binding.selectQuestionButton.visibility = View.VISIBLE
    }
}
