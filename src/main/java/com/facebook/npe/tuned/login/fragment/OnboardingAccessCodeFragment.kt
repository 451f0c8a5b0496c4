/*
 * Builds the access code screen from navigation arguments carrying a display form and an E.164
 * form of the phone number. Taps on next and resend launch view model calls in the view model's
 * coroutine scope. Results come back through four LiveData streams observed with the view's
 * lifecycle: loading state, error messages, a notice that shows the code-sent toast, and the
 * account status that picks the next screen. Each event observer acts only when
 * getContentIfNotHandled returns non-null.
 */
package com.facebook.npe.tuned.login.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.OnboardingAccessCodeFragmentBinding
import app.graphql.input.AccountStatus
import app.onboarding.OnboardingAccessCodeFragmentArgs
import app.onboarding.model.LoginRequestData
import app.onboarding.viewmodel.AccessCodeViewModel
import app.onboarding.viewmodel.loginWithCode
import app.onboarding.viewmodel.resendAccessCode
import app.util.addLoadingView
import app.util.showErrorDialog
import app.util.toast
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.main.activity.MainActivity
import kotlinx.coroutines.launch

/**
 * Logs in with the access code sent to the number from the previous screen. A user who has not
 * signed up yet goes on to sign-up; everyone else to the main screen.
 */
class OnboardingAccessCodeFragment : Fragment() {

    /**
     * Scoped to this fragment, so the view model and any login it is running outlive recreation of
     * the view.
     */
    private val viewModel: AccessCodeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without arguments.
        val args = OnboardingAccessCodeFragmentArgs.fromBundle(requireArguments())
        val binding = OnboardingAccessCodeFragmentBinding.inflate(inflater, container, false)
        binding.header.startButton?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.subtitle.text = getString(R.string.onboarding_code_sent, args.displayPhoneNumber)

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.next.addLoadingView(it)
        }
        binding.next.actionButton.setOnClickListener {
            // Read at tap time and sent as typed, with no check for length or emptiness.
            val code = binding.accessCodeEditText.text.toString()
            // The application context is used because the launched call runs in viewModelScope and
            // can outlast this fragment and its activity.
            val context = requireContext().applicationContext
            viewModel.viewModelScope.launch {
                viewModel.loginWithCode(LoginRequestData(args.e164PhoneNumber, code), context)
            }
        }
        binding.resend.setOnClickListener {
            viewModel.viewModelScope.launch {
                viewModel.resendAccessCode(args.e164PhoneNumber)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                requireContext().showErrorDialog(getString(R.string.error), it)
            }
        }
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Any non-null navigation event only shows this toast; it does not change screens.
                requireContext().toast(getString(R.string.onboarding_code_sent, args.displayPhoneNumber))
            }
        }
        viewModel.accessCode.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { accountStatus ->
                when (accountStatus) {
                    // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, so Back cannot
                    // return to onboarding. Every other status, including unknown ones, goes to
                    // sign-up instead.
                    AccountStatus.SIGNED_UP, AccountStatus.MATCHED, AccountStatus.UNMATCHED -> {
                        startActivity(
                            Intent(requireContext(), MainActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                        requireActivity().finish()
                    }
                    else -> findNavController().navigate(
                        R.id.action_onboardingAccessCodeFragment_to_onboardingSignupFragment
                    )
                }
            }
        }
        return binding.root
    }
}
