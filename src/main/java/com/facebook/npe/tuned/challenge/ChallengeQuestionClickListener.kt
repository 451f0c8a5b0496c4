package com.facebook.npe.tuned.challenge

import android.graphics.Color
import android.view.View
import app.databinding.ChallengeCardBinding
import com.facebook.npe.tuned.challenge.ChallengeQuestion
import com.facebook.npe.tuned.challenge.ChallengeQuestionSelectionFragment

/**
 * Picks the user at [index] of a you-or-me question (the answer is the user's id), rings that
 * picture and shows the submit button.
 */
class ChallengeQuestionClickListener(
    val index: Int,
    val fragment: ChallengeQuestionSelectionFragment,
    val binding: ChallengeCardBinding,
    val question: ChallengeQuestion
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectedAnswer.value = question.possibleUserAnswers?.get(index)?.id
        listOf(binding.firstUser, binding.secondUser).forEachIndexed { i, user ->
            user.hierarchy.roundingParams =
                user.hierarchy.roundingParams?.setBorderColor(if (i == index) Color.BLACK else Color.LTGRAY)
        }
        binding.selectQuestionButton.visibility = View.VISIBLE
    }
}
