/*
 * Collects the user's name and pronoun during onboarding and sends them to the invite-partner
 * screen. The pronoun dropdown is filled from the non-blank labels in
 * ProfileAndAccountFragment.pronounLabels. On Next, the typed name, the current user id and the
 * Gender whose label matches the dropdown text are packed into an OnboardingProfileInfo. That
 * object is stored in the navigation Bundle under "profileInfo". The header's start button returns
 * to the phone number screen.
 */
package com.facebook.npe.tuned.login.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.databinding.OnboardingSignupFragmentBinding
import com.facebook.npe.tuned.settings.ProfileAndAccountFragment
import app.userscoped.UserScoped
import app.util.toast
import app.graphql.input.Gender
import java.io.Serializable

class OnboardingSignupFragment : Fragment() {

    /**
     * Built lazily on first use in onCreateView, because requireContext only works once the
     * fragment is attached; blank labels are dropped so the dropdown shows no empty rows.
     */
    private val pronounsAdapter: Lazy<ArrayAdapter<String>> = lazy {
        val lab = ProfileAndAccountFragment.pronounLabels.values.toMutableList()
        lab.removeAll {
            it.isBlank()
        }
        ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, lab)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = OnboardingSignupFragmentBinding.inflate(inflater, container, false).apply {
        pronounsDropDown.setAdapter(pronounsAdapter.value)
        header.startButton?.apply {
            // Hidden when this screen is the first destination on the back stack, since there is
            // nothing to go back to.
            isVisible = findNavController().previousBackStackEntry != null
            setOnClickListener {
                // Passing false keeps the phone number destination itself on the stack, so it
                // becomes the visible screen.
                findNavController().popBackStack(R.id.onboardingPhoneNumberFragment, false)
            }
        }
        next.actionButton.setOnClickListener {
            val nameText = nameEditText.text.toString()
            // Only an empty string is rejected; a name of spaces passes.
            if (nameText.isEmpty()) {
                requireContext().toast(getString(R.string.enter_your_name))
                return@setOnClickListener
            }
            findNavController().navigate(
                R.id.action_onboardingSignupFragment_to_onboardingInvitePartnerFragment,
                Bundle().apply {
                    // The pronoun is found by folding over every label entry, starting from
                    // Gender.UNKNOWN__. Each entry whose label equals the dropdown text replaces
                    // the result, so the last match wins. With no match, for example when nothing
                    // was picked, UNKNOWN__ is kept.
                    val profileInfo = OnboardingProfileInfo(
                        userId = UserScoped.getInstance().userId,
                        userName = nameText,
                        userPronoun = ProfileAndAccountFragment.pronounLabels.entries.fold(Gender.UNKNOWN__) { acc, entry ->
                            if (pronounsDropDown.text.toString() == (entry.value)) entry.key else acc
                        }.value
                    )
                    // Stores the profile as a Parcelable if its class implements that interface,
                    // otherwise as a Serializable, and throws if it implements neither.
                    if (Parcelable::class.java.isAssignableFrom(OnboardingProfileInfo::class.java)) {
                        putParcelable("profileInfo", profileInfo as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(OnboardingProfileInfo::class.java)) {
                            throw UnsupportedOperationException(
                                OnboardingProfileInfo::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        putSerializable("profileInfo", profileInfo as Serializable)
                    }
                }
            )
        }
    }.root
}
