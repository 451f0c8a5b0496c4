/*
 * Keeps the phone number field in step with the view model, writing each emitted number into it.
 */
package app.settings

import app.databinding.FormFieldBinding
import com.facebook.npe.tuned.settings.ManagePartnerInvitationFragment

internal class PartnerInviteViewsCollector(
    private val fragment: ManagePartnerInvitationFragment,
    private val binding: FormFieldBinding
) {

    /**
     * Never returns by itself, since collecting a StateFlow does not complete; cancelling the
     * caller stops it.
     */
    suspend fun listen() {
        fragment.viewModel.state.collect { viewState ->
            binding.phoneNumberEditText.setText(viewState.partnersPhoneNumber)
        }
    }
}
