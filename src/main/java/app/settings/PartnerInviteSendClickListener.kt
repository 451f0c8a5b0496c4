/*
 * Send button on the partner invite screen: passes the typed number to the view model, then leaves
 * the screen.
 */
package app.settings

import android.view.View
import app.databinding.FormFieldBinding
import com.facebook.npe.tuned.settings.ManagePartnerInvitationFragment

internal class PartnerInviteSendClickListener(
    private val fragment: ManagePartnerInvitationFragment,
    private val binding: FormFieldBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.viewModel.sendInvite(binding.phoneNumberEditText.text.toString())
        // Leaving at once does not cancel the send, because it runs in the repository's scope.
        fragment.navigateUpOrFinish()
    }
}
