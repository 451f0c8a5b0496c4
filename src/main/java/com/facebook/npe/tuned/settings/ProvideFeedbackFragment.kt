/*
 * Shows the feedback form on an InputRowBinding layout, wiring its send and back buttons to their
 * listeners. The finishOnBackClick navigation argument decides back behaviour: when set, a system
 * back press finishes the whole activity instead of popping the navigation stack.
 */
package com.facebook.npe.tuned.settings

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.settings.ProvideFeedbackCancelListener
import app.settings.ProvideFeedbackFragmentArgs
import app.settings.ProvideFeedbackSubmitListener
import app.settings.ViewBindingFragment
import app.databinding.InputRowBinding

class ProvideFeedbackFragment :
    ViewBindingFragment<InputRowBinding>(FeedbackBindingInflater) {
    val viewModel: ProvideFeedbackFragmentArgs by navArgs()

    override fun bindViews(viewBinding: InputRowBinding) {
        viewBinding.send.setOnClickListener(
            ProvideFeedbackSubmitListener(this, viewBinding)
        )
        viewBinding.backButton.setOnClickListener(ProvideFeedbackCancelListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it intercepts back presses only
        // while the fragment is started and is removed when it is destroyed.
        if (viewModel.finishOnBackClick) {
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBackOrFinish(this@ProvideFeedbackFragment)
                    }
                },
            )
        }
    }

    companion object {
        /**
         * Reads the flag again rather than relying on the caller: finish ends the activity, while
         * navigateUp returns to the previous destination in the navigation graph.
         */
        fun navigateBackOrFinish(fragment: ProvideFeedbackFragment) {
            if (fragment.viewModel.finishOnBackClick) {
                fragment.requireActivity().finish()
            } else {
                fragment
                    .findNavController()
                    .navigateUp()
            }
        }
    }
}
