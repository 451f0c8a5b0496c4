package com.facebook.npe.tuned.settings

import android.telephony.PhoneNumberFormattingTextWatcher
import androidx.lifecycle.lifecycleScope
import app.settings.ManagePartnerInviteViewModel
import app.settings.PartnerInviteBackClickListener
import app.settings.PartnerInviteSendClickListener
import app.settings.PartnerInviteViewsCollector
import app.settings.ViewBindingFragment
import app.databinding.FormFieldBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This class is responsible for managing the partner invitation process within the application.
 *
 * It extends the functionality of the `ViewBindingFragment` with the `FormFieldBinding` type,
 * indicating that it handles the binding of UI components related to the partner invitation form.
 */
internal class ManagePartnerInvitationFragment :
    ViewBindingFragment<FormFieldBinding>(FormFieldBinding::inflate) {

    val viewModel by viewModel<ManagePartnerInviteViewModel>()

    override fun bindViews(viewBinding: FormFieldBinding) {
        // The collector is launched in the view's lifecycle scope, so it pauses while the view is
        // stopped and ends when the view is destroyed, even if the fragment itself survives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            PartnerInviteViewsCollector(this@ManagePartnerInvitationFragment, viewBinding).listen()
        }

        viewBinding.backButton.setOnClickListener(PartnerInviteBackClickListener(this))
        // Reformats the phone number as it is typed, using the device's default locale.
        viewBinding.phoneNumberEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        viewBinding.send.setOnClickListener(PartnerInviteSendClickListener(this, viewBinding))
    }
}
