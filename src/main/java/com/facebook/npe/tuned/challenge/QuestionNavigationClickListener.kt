package com.facebook.npe.tuned.challenge

import android.view.View
import com.facebook.npe.tuned.challenge.ChallengeQuestionSelectionFragment

/**
 * Moves the card to the question at [targetIndex]; [index] is 0 for next and 1 for previous.
 */
class QuestionNavigationClickListener(
    val index: Int,
    val targetIndex: Int,
    val observer: ChallengeQuestionSelectionFragment.QuestionObserver
) : View.OnClickListener {

    override fun onClick(view: View) {
        observer.fragment.selectedQuestionIndex.value = targetIndex
    }
}
