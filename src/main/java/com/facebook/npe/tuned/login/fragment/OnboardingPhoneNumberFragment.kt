/*
 * Collects a phone number and an age on one onboarding screen, checks both when Next is tapped,
 * and passes a parsed number to the view model for registration. The Next handler tries the number
 * as US, then CA. If a check fails, it posts an error Event into the view model's dialog LiveData;
 * if all checks pass, it launches registerPhoneNumber in the view model's scope. Two
 * ResultObserver instances, keyed 0 and 1, turn the view model's error and registration LiveData
 * into a dialog or into navigation to the access-code screen. ButtonStateObserver copies the
 * loading flag onto the Next button, and tapping the age field opens a 0–99 picker dialog.
 */
package com.facebook.npe.tuned.login.fragment

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.facebook.npe.tuned.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.OnboardingPhoneNumberFragmentBinding
import app.event.Event
import app.lifecycle.AppLifecycle
import app.analytics.dispatch.AnalyticsDispatcher
import app.phonenumber.PhoneNumberData
import app.onboarding.NumberPickerClickListener
import app.onboarding.viewmodel.PhoneNumberViewModel
import app.onboarding.viewmodel.RegistrationDetails
import app.onboarding.viewmodel.registerPhoneNumber
import app.util.addLoadingView
import app.util.px
import app.util.showErrorDialog
import timber.log.Timber
import kotlinx.coroutines.launch

class OnboardingPhoneNumberFragment : Fragment() {
  companion object {
    const val DEFAULT_FLAG = 0
  }

  /**
   * The view model is scoped to this fragment by viewModels(), so its state lasts across view
   * recreation while the observers below are attached again for each new view.
   */
  private val viewModel: PhoneNumberViewModel by viewModels()

  override fun onCreateView(
      inflater: LayoutInflater,
      group: ViewGroup?,
      bundle: Bundle?
  ): View? {
    val binding = OnboardingPhoneNumberFragmentBinding.bind(
        inflater.inflate(
            R.layout.onboarding_phone_number_fragment, group, false))
    binding.headerView.startButton?.run {
      // The back button is shown only when there is a destination to return to, so a screen opened
      // as the first destination gets no navigateUp button.
      visibility = if (findNavController().previousBackStackEntry != null) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }
    binding.headerView.startButton?.setOnClickListener {
      findNavController().navigateUp()
    }
    binding.legal.movementMethod = LinkMovementMethod()

    // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so a
    // recreated view does not get a second set.
    viewModel.loading.observe(viewLifecycleOwner, ButtonStateObserver(binding))
    binding.next.actionButton.setOnClickListener {
      val rawPhoneNumber = binding.phoneNumberEditText.text.toString()
      Timber.d("Phone number entered: $rawPhoneNumber")

      // Infer the country from the phone number
      val supportedCountries = listOf("US", "CA")
      var parsedNumbers: PhoneNumberData? = null

      /**
       * For users from US and Canada, we will use the @(formatNumberToE164) method to parse
       * to figure out if the phone number is valid. Otherwise the result stays null.
       */
      for (country in supportedCountries) {
        // formatNumberToE164 returns null when the number is not valid for the given region, which
        // is what makes a failed country fall through to the next one.
        val e164Phone = PhoneNumberUtils.formatNumberToE164(rawPhoneNumber, country)
        val displayPhone = PhoneNumberUtils.formatNumber(rawPhoneNumber, country)

        /**
         * Both e164 and display has to be non-null otherwise, it means that the phone number is
         * not valid.
         */
        if (e164Phone != null && displayPhone != null) {
          parsedNumbers = PhoneNumberData(e164Phone, displayPhone)
          // The first country where both formats succeed wins, so a number accepted for both
          // regions is always formatted as US.
          break
        }
      }
      /**
       * Show the error dialog box if the phone number cannot be parsed
       */
      if (parsedNumbers == null) {
        // Writing the Event straight into the view model's LiveData routes this error through
        // ResultObserver(0), the same path used by errors raised during registration.
        viewModel.mutableErrorDialog.value = Event(
            PhoneNumberViewModel.ErrorDialogViewState(
                message = requireActivity().getString(R.string.invalid_phone_number_error),
            )
        )
        return@setOnClickListener
      }

      // toIntOrNull yields null for empty text, non-digits, or a value beyond Int range, and all
      // of these take the branch below.
      val age = binding.ageEditText.text.toString().toIntOrNull()

      if (age == null) {
        AnalyticsDispatcher.recordEvent(
            "onboarding_invalid_age",
        )
        viewModel.mutableErrorDialog.value = Event(
            PhoneNumberViewModel.ErrorDialogViewState(message = "Please enter your age.")
        )
        return@setOnClickListener
      }

      // The age is checked only after the phone number parses, so an invalid number is reported
      // first; for example, 12 is blocked and 13 passes.
      if (age < 13) {
        AnalyticsDispatcher.recordEvent(
            "onboarding_age_blocked",
        )
        viewModel.mutableErrorDialog.value = Event(
          PhoneNumberViewModel.ErrorDialogViewState(
            title = "Sorry",
            message = "You are not eligible to use Tuned at this time.",
          )
        )
        return@setOnClickListener
      }

      Timber.d("Formatted Phone number (E164): ${parsedNumbers.e164Number}")
      Timber.d("Formatted Phone number (Display): ${parsedNumbers.displayNumber}")
      AnalyticsDispatcher.recordEvent(
          "entered_phone_number",
      )
      // Copying into a val gives the coroutine lambda a non-null type, because a captured var
      // cannot be smart-cast inside it.
      val phoneNumberData = parsedNumbers
      // Running in viewModelScope keeps registration going if this view is destroyed; it stops
      // only when the view model is cleared.
      viewModel.viewModelScope.launch {
        viewModel.registerPhoneNumber(phoneNumberData)
      }
    }

    binding.ageEditText.setOnClickListener {
      showAgePickerDialog(
        context = requireContext(),
        currentAge = binding.ageEditText.text.toString().toIntOrNull(),
        onAgeSelected = { age ->
          binding.ageEditText.text = age.toString()
        }
      )
    }

    // The kind argument has to match the payload type of the LiveData: 0 for error dialog states,
    // 1 for registration details.
    viewModel.errorDialog.observe(viewLifecycleOwner, ResultObserver(0, this))
    viewModel.registrationDetails.observe(viewLifecycleOwner, ResultObserver(1, this))

    // The watcher reformats the text as the user types, so the Next handler parses the formatted
    // text rather than the raw keystrokes.
    binding.phoneNumberEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher())

    return binding.root
  }

  /**
   * The kind chooses the payload: 0 shows an ErrorDialogViewState as a dialog, 1 navigates using
   * RegistrationDetails, and any other kind throws. A payload of the wrong type, or one already
   * handled, does nothing.
   */
  private class ResultObserver(private val kind: Int, private val fragment: OnboardingPhoneNumberFragment): Observer<Event<*>> {
    override fun onChanged(eventWrapper: Event<*>) {
      val value = eventWrapper.getContentIfNotHandled()
      if (kind != 0) {
        if (kind != 1) {
          throw NullPointerException()
        }
        (value as? RegistrationDetails)?.run {
          fragment.findNavController().navigate(
              R.id.action_onboardingPhoneNumberFragment_to_onboardingAccessCodeFragment,
              bundleOf(
                  "e164PhoneNumber" to e164PhoneNumber,
                  "displayPhoneNumber" to displayPhoneNumber,
                  "userId" to userId,
              ),
          )
        }
      } else {
        (value as? PhoneNumberViewModel.ErrorDialogViewState)?.run {
          // Show the error message
          val context = this@ResultObserver.fragment.requireContext()
          // A missing title or message falls back to a string resource, so an error that sets only
          // a message still gets the generic error title.
          context.showErrorDialog(
              title = this.title ?: context.getString(R.string.error),
              message = this.message ?: context.getString(R.string.something_went_wrong),
          )
        }
      }
    }
  }

  /**
   * Shows the loading state on the Next button while the flag is true and clears it when the flag
   * turns false.
   */
  private class ButtonStateObserver(private val binding: OnboardingPhoneNumberFragmentBinding): Observer<Boolean> {
    override fun onChanged(value: Boolean) {
      binding.next.addLoadingView(value)
    }

  }
}

/**
 * Builds the NumberPicker in code and adds it to an inflated container; tapping OK passes the
 * picked value through NumberPickerClickListener to onAgeSelected.
 */
private fun showAgePickerDialog(
  context: Context,
  currentAge: Int?,
  onAgeSelected: (Int) -> Unit,
) {
  // Inflate the dialog container; the NumberPicker for age selection is added to it below.
  val numberPickerView = LayoutInflater.from(context).inflate(
    R.layout.dialog_age_picker,
    null,
    false
  ) as LinearLayout
  // The theme wrapper styles only the picker's text and leaves the host context's theme untouched.
  val themedContext = ContextThemeWrapper(context, R.style.Theme_Tuned_NumberPickerText)
  val agePicker = NumberPicker(themedContext).apply {
    minValue = 0
    // Ages under 13 can still be picked here; the Next handler is what rejects them.
    maxValue = 99
    value = currentAge ?: 18
  }
  val layoutParams = LinearLayout.LayoutParams(
    /* width = */ 80.px,
    /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
  ).apply {
    gravity = Gravity.CENTER
  }
  numberPickerView.addView(agePicker, layoutParams)

  MaterialAlertDialogBuilder(context)
    .setView(numberPickerView)
    .setPositiveButton(
      "OK",
      NumberPickerClickListener(
        listener = onAgeSelected,
        picker = agePicker,
      )
    )
    .show()
}
