package app.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.settings.ProfileAndAccountFragment

/**
 * The partner row of the profile screen: 0 manages the pending invitation, 1 edits the partner's
 * nickname and photo.
 */
class ProfileOptionClickListener(
    private val index: Int,
    private val fragment: ProfileAndAccountFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.findNavController().navigate(R.id.managePartnerInvitationFragment)
            1 -> fragment.findNavController().navigate(R.id.partnerInfoFragment)
        }
    }
}
