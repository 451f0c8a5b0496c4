/*
 * Back button on the partner invite screen: goes to the previous settings screen or closes the
 * activity.
 */
package app.settings

import android.view.View
import com.facebook.npe.tuned.settings.ManagePartnerInvitationFragment

internal class PartnerInviteBackClickListener(
    private val fragment: ManagePartnerInvitationFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.navigateUpOrFinish()
    }
}
