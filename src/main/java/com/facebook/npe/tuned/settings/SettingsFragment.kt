/*
 * Connects the settings home screen's taps: the back button ends the hosting activity, and each of
 * five rows navigates to its own destination.
 */
package com.facebook.npe.tuned.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.facebook.npe.tuned.R

/**
 * The settings home: one row per screen that no other screen opens.
 */
class SettingsFragment : Fragment(R.layout.fragment_settings) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ends the hosting activity as a whole, not just one navigation step.
        view.findViewById<View>(R.id.back_button).setOnClickListener { requireActivity().finish() }
        // Each row id must exist in the layout, because findViewById's result is used without a
        // null check. Adding a row means adding one pair here.
        mapOf(
            R.id.profile_and_account to R.id.profileAndAccountFragment,
            R.id.notification_preferences to R.id.notificationPreferencesFragment,
            R.id.challenge_frequency to R.id.challengeFrequencyFragment,
            R.id.screen_lock to R.id.screenLockFragment,
            R.id.provide_feedback to R.id.provideFeedbackFragment,
        ).forEach { (row, destination) ->
            view.findViewById<View>(row).setOnClickListener { findNavController().navigate(destination) }
        }
    }
}
