/*
 * Builds the profile and account settings screen on a FormBinding layout. bindViews attaches a
 * save listener and four action listeners to the form's buttons, then collects profile state into
 * the same binding. The view model comes from the activity scope, so other fragments of that
 * activity share one instance.
 */
package com.facebook.npe.tuned.settings

import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.graphql.input.Gender
import app.settings.ProfileAndAccountViewModel
import app.settings.SaveProfileClickListener
import app.settings.ViewBindingFragment
import app.settings.collectProfileState
import app.databinding.FormBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileAndAccountFragment :
    ViewBindingFragment<FormBinding>(ProfileAndAccountBindingInflater) {
    val viewModel: ProfileAndAccountViewModel by sharedViewModel()

    /**
     * Lazy because requireContext only succeeds once the fragment is attached; blank labels are
     * removed, so the dropdown omits UNKNOWN__.
     */
    val pronounsAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            pronounLabels.values.toMutableList().apply { removeIf(String::isBlank) },
        )
    }

    override fun bindViews(viewBinding: FormBinding) {
        viewBinding.apply {
            done.setOnClickListener(SaveProfileClickListener(this@ProfileAndAccountFragment, viewBinding))
            // All four action buttons share ProfileAndAccountClickListener and differ only by the
            // integer code, 0 to 3 in the order set here.
            backButton.setOnClickListener(ProfileAndAccountClickListener(0, this@ProfileAndAccountFragment))
            manageMusicServices.setOnClickListener(ProfileAndAccountClickListener(1, this@ProfileAndAccountFragment))
            endTunedRelationship.setOnClickListener(ProfileAndAccountClickListener(2, this@ProfileAndAccountFragment))
            deleteAccount.setOnClickListener(ProfileAndAccountClickListener(3, this@ProfileAndAccountFragment))
        }
        // Collection suspends while the view is below STARTED and is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectProfileState(viewBinding)
        }
    }

    companion object {
        /**
         * mapOf keeps insertion order, so labels read She/Her, He/Him, They/Them.
         */
        val pronounLabels =
            mapOf(Gender.FEMALE to "She/Her", Gender.MALE to "He/Him", Gender.NEUTRAL to "They/Them", Gender.UNKNOWN__ to "")
    }
}
