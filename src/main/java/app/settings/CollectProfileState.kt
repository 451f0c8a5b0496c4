/*
 * Binds each view state the fragment's view model emits onto the form: the name, phone and pronoun
 * fields, the partner invite controls and the partner picture. It suspends inside collect, so it
 * only returns when the flow completes or the calling coroutine is cancelled.
 */
package app.settings

import com.facebook.npe.tuned.settings.ProfileAndAccountFragment
import app.databinding.FormBinding
import kotlinx.coroutines.flow.collect

internal suspend fun ProfileAndAccountFragment.collectProfileState(
    binding: FormBinding
) {
    viewModel.viewState.collect { viewState ->
        with(binding) {
            with(pronounsDropDown) {
                firstNameEditText.setText(viewState.firstName)
                setAdapter(pronounsAdapter)
                // Passing false keeps the dropdown from filtering and opening its list on this
                // programmatic update.
                setText(ProfileAndAccountFragment.pronounLabels[viewState.pronoun], false)
            }
            phoneNumberEditText.setText(viewState.phoneNumber)
            partnerInviteButton.apply {
                if (viewState.showResendPartnerInvite) {
                    managePartnerInfoText.text = "Manage Partner Invite"
                    managePartnerInfoText.setOnClickListener(ProfileOptionClickListener(0, this@collectProfileState))
                } else {
                    setOnClickListener(ProfileOptionClickListener(1, this@collectProfileState))
                }
            }

            // A null URI leaves whatever picture is already shown in place.
            viewState.partnerProfilePictureUri?.let {
                partnerImage.setImageURI(it, this@collectProfileState)
            }
        }
    }
}
