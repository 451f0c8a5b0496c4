/*
 * Shows a question's text above a text field and returns the typed answer to the hosting activity.
 * Arguments are read from the navigation args bundle. The end button builds a
 * ChallengeResultParams from the question id, the typed text and the category's post id, records
 * two analytics events, and finishes the activity with RESULT_OK. The result extra key is
 * CHALLENGE_CATEGORY_RESULT_KEY in the recipient flow and "challenge" otherwise. A text watcher
 * resets the end button's enabled state on every edit.
 */
package com.facebook.npe.tuned.challenge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.dispatch.AnalyticsDispatcher
import app.challenge.selection.ChallengeResultParams
import app.challenge.selection.ChallengeTextAnswerFragmentArgs
import app.databinding.TunedHeaderEditBinding
import app.lifecycle.AppLifecycle
import androidx.navigation.fragment.NavHostFragment

class ChallengeTextAnswerFragment : Fragment() {
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    val args = ChallengeTextAnswerFragmentArgs.fromBundle(requireArguments())
    val question = args.question
    val category = args.category
    val isRecipient = args.isRecipient
    val binding = TunedHeaderEditBinding.inflate(inflater)

    binding.title.text = question.text
    // In the recipient flow, back pops this fragment within the hosting activity; the other flow
    // navigates up instead.
    binding.header.startButton?.setOnClickListener {
      if (isRecipient) {
        parentFragmentManager.popBackStack()
      } else {
        NavHostFragment.findNavController(this).navigateUp()
      }
    }

    binding.header.endButton?.setOnClickListener {
      AnalyticsDispatcher.recordEvent("challenge_share_button_tapped")
      val result =
          ChallengeResultParams(
              questionId = question.id,
              text = binding.inputField.text.toString(),
              challengePostId = category.postId,
          )
      AnalyticsDispatcher.recordEvent("challenge_answered_with_text")
      val resultIntent =
          Intent().apply {
            putExtra(
                if (isRecipient) ChallengeRecipientActivity.CHALLENGE_CATEGORY_RESULT_KEY
                else "challenge",
                result,
            )
          }
      // The result must be set before finish() so that resultIntent is delivered to whatever
      // started the activity.
      requireActivity().run {
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
      }
    }

    binding.inputField.addTextChangedListener(ResponseTextWatcher(binding))
    return binding.root
  }

  private class ResponseTextWatcher(private val binding: TunedHeaderEditBinding) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
      // A null Editable counts as empty and disables the button, so deleting the last character
      // turns sharing off until text is typed again.
      binding.header.endButton?.isEnabled = editable?.isNotEmpty() == true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
  }
}
