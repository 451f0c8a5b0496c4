/*
 * Runs the recipient side of a challenge. It reads a ChallengeCategory parcelable from the
 * launching intent's extras and finishes with RESULT_CANCELED when none is present. Otherwise it
 * shows a fragment container and adds ChallengeQuestionSelectionFragment, passing the category and
 * a recipient flag as its arguments.
 */
package com.facebook.npe.tuned.challenge

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.facebook.npe.tuned.R

class ChallengeRecipientActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val category = intent.extras?.getParcelable<ChallengeCategory>("category_key")
    if (category == null) {
      setResult(DEFAULT_RESULT)
      finish()
      return
    }
    val rootView =
        layoutInflater.inflate(R.layout.activity_challenge_recepient, null, false)
            ?: throw NullPointerException("rootView")
    setContentView(rootView as FragmentContainerView)
    // The fragment is added only on a fresh start, because after recreation the fragment manager
    // restores the one already added and a second add would stack a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        setReorderingAllowed(true)
        add<ChallengeQuestionSelectionFragment>(R.id.fragment_container_view, args = bundleOf("category" to category, "isRecipient" to true
        ))
      }
    }
  }

  companion object {
    private const val DEFAULT_RESULT = Activity.RESULT_CANCELED

    // Extra key under which a recipient's answer is handed back to the caller.
    const val CHALLENGE_CATEGORY_RESULT_KEY = "category_result_key"
  }
}
