/*
 * Shows the leave-partnership screen on a ReplyItemBinding layout. statusFromRawValue turns the
 * leaveTunedFlow argument into a RelationshipAction, and both bindViews and onCreate branch on it:
 * for DELETE_ACCOUNT_ON_UNMATCH the texts switch to account-deletion wording and a system back
 * press finishes the activity. Four buttons share one listener class, told apart by integer codes.
 */
package com.facebook.npe.tuned.settings

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import app.graphql.input.RelationshipAction
import app.settings.RemovePartnerFragmentArgs
import app.settings.SettingsRepository
import app.settings.ViewBindingFragment
import app.databinding.ReplyItemBinding
import org.koin.android.ext.android.inject

class RemovePartnerFragment :
    ViewBindingFragment<ReplyItemBinding>(RemovePartnerBindingInflater) {
    val partnerService: SettingsRepository by inject()
    val viewModel: RemovePartnerFragmentArgs by navArgs()

    override fun bindViews(viewBinding: ReplyItemBinding) {
        viewBinding.apply {
            // Only this action rewrites the title, body and button text; for any other value,
            // including UNKNOWN__, the layout's own texts stay.
            if (statusFromRawValue(viewModel) == RelationshipAction.DELETE_ACCOUNT_ON_UNMATCH) {
                title.text = "Delete account"
                body.text =
                    "Because your Tuned partnership has ended, you've both been signed out of the app and your shared data has been deleted.\n\n" +
                        " To save a copy of your Tuned data, please download your data before deleting your account."
                breakUp.text = "Delete account"
            }
            // Codes 0 to 3 go to download, report, break up and back, in that order.
            downloadData.setOnClickListener(RemovePartnerClickListener(0, this@RemovePartnerFragment))
            reportAnonymously.setOnClickListener(RemovePartnerClickListener(1, this@RemovePartnerFragment))
            breakUp.setOnClickListener(RemovePartnerClickListener(2, this@RemovePartnerFragment))
            backButton.setOnClickListener(RemovePartnerClickListener(3, this@RemovePartnerFragment))
        }
    }

    // Unrecognised raw values fall back to UNKNOWN__
    fun statusFromRawValue(args: RemovePartnerFragmentArgs): RelationshipAction {
        val rawValue = args.leaveTunedFlow
        // Checks each constant's rawValue in declaration order and takes the first match.
        return RelationshipAction.values().find { it.rawValue == rawValue } ?: RelationshipAction.UNKNOWN__
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is intercepted only in the deletion flow, so a back press closes the activity
        // instead of returning to the previous destination; the callback follows this fragment's
        // lifecycle.
        if (statusFromRawValue(viewModel) == RelationshipAction.DELETE_ACCOUNT_ON_UNMATCH) {
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                },
            )
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
