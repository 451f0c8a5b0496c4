/*
 * Runs the end-relationship screen's actions by index. On each click it first works out from the
 * fragment's view model whether the screen is in its unmatched mode. That mode changes what ending
 * and going back do.
 */
package com.facebook.npe.tuned.settings

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.graphql.input.RelationshipAction
import app.settings.breakUp
import app.settings.deleteAccountOnUnmatched
import app.settings.navigateUpOrFinish
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.settings.RemovePartnerFragment
import kotlinx.coroutines.launch

/**
 * The end relationship screen: 0 download data, 1 report, 2 end the relationship (or delete the
 * unmatched account), 3 back.
 */
class RemovePartnerClickListener(
    private val index: Int,
    private val fragment: RemovePartnerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Recomputed on every click, so it follows whatever flow value the screen's view model
        // holds, for example DELETE_ACCOUNT_ON_UNMATCH when SettingsActivity opened the screen for
        // an unmatched account.
        val unmatched = fragment.statusFromRawValue(fragment.viewModel) == RelationshipAction.DELETE_ACCOUNT_ON_UNMATCH
        when (index) {
            0 -> fragment.findNavController().navigate(R.id.downloadTunedDataFragment)
            // The report screen receives the same leaveTunedFlow value this screen was given.
            1 -> fragment.findNavController().navigate(
                R.id.reportUserFragment,
                bundleOf("leaveTunedFlow" to fragment.viewModel.leaveTunedFlow)
            )
            2 -> {
                val repository = fragment.partnerService
                // The call runs in partnerService's scope, not the fragment's; this listener does
                // not navigate afterwards.
                repository.launch {
                    if (unmatched) repository.deleteAccountOnUnmatched() else repository.breakUp()
                }
            }
            // In unmatched mode, back closes the whole settings activity instead of returning to
            // the screen below.
            3 -> if (unmatched) fragment.requireActivity().finish() else fragment.navigateUpOrFinish()
        }
    }
}
