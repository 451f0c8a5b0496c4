/*
 * Lets the user enter a phone number to finish sign-up, using profile info passed in through
 * navigation arguments. The view is inflated, bound, and then wired so that the header back
 * button, the phone field and the next button all work through InvitePartnerViewModel. The view
 * model's loading, errorMessage and signUpResult values drive the button's loading state, toasts
 * and the signed-up alert. Each is observed with viewLifecycleOwner, so updates stop when the view
 * is destroyed.
 */
package com.facebook.npe.tuned.login.fragment

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import app.databinding.OnboardingInvitePartnerFragmentBinding
import app.onboarding.OnboardingInvitePartnerFragmentArgs
import app.onboarding.viewmodel.InvitePartnerViewModel
import app.util.addLoadingView
import app.util.showSignedUpAlert
import app.util.toast

import com.facebook.npe.tuned.R

import timber.log.Timber

class OnboardingInvitePartnerFragment : Fragment() {
  /**
   * viewModels creates the view model lazily on first access through viewModel and scopes it to
   * this fragment, so it survives configuration changes.
   */
  private val viewModelDelegate =
      viewModels<InvitePartnerViewModel>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.onboarding_invite_partner_fragment, container, false)
    val binding = OnboardingInvitePartnerFragmentBinding.bind(view)
    // requireArguments throws if the fragment was opened without arguments.
    val args = OnboardingInvitePartnerFragmentArgs.fromBundle(requireArguments())
    val profileInfo = args.profileInfo
    Timber.d("Received profile info: %s", profileInfo.toString())
    // The back button is only shown when there is a previous screen to return to.
    binding.header.startButton?.apply {
      val controller = NavHostFragment.findNavController(this@OnboardingInvitePartnerFragment)
      visibility =
          if (controller.previousBackStackEntry == null) {
            View.GONE
          } else {
            View.VISIBLE
          }
    }
    binding.header.startButton?.setOnClickListener {
      findNavController().navigateUp()
    }

    viewModel.loading.observe(viewLifecycleOwner) {
      // A null loading value counts as not loading.
      binding.next.addLoadingView(it ?: false)
    }

    binding.next.actionButton.setOnClickListener {
      val phoneNumber = binding.phoneNumberEditText.text.toString()
      viewModel.signUp(requireActivity(), profileInfo, phoneNumber)
    }

    // The watcher reformats the digits as the user types, so the string passed to signUp can
    // contain formatting characters.
    binding.phoneNumberEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher())

    binding.next.actionButton.setOnClickListener {
      viewModel.signUp(requireActivity(), profileInfo, binding.phoneNumberEditText.text.toString())
    }
    viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
      event?.getContentIfNotHandled()?.let {
        requireContext().toast(it)
      }
    }
    viewModel.signUpResult.observe(viewLifecycleOwner) { event ->
      event?.getContentIfNotHandled()?.let {
        requireActivity().showSignedUpAlert(it)
      }
    }
    return binding.root
  }

  @VisibleForTesting
  val viewModel get() = viewModelDelegate.value
}
