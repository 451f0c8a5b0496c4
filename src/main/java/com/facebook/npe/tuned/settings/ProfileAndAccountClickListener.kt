/*
 * Sends each profile screen option to its destination by the index it was built with; other
 * indexes do nothing.
 */
package com.facebook.npe.tuned.settings

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.graphql.input.RelationshipAction
import app.settings.navigateUpOrFinish
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.settings.ProfileAndAccountFragment

/**
 * The profile screen's options: 0 back, 1 music services, 2 end relationship, 3 delete account.
 */
class ProfileAndAccountClickListener(
    private val index: Int,
    private val fragment: ProfileAndAccountFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.navigateUpOrFinish()
            1 -> fragment.findNavController().navigate(R.id.manageMusicServicesFragment)
            // The removal screen gets END_RELATIONSHIP's raw value as leaveTunedFlow.
            // SettingsActivity passes DELETE_ACCOUNT_ON_UNMATCH under the same key for unmatched
            // accounts.
            2 -> fragment.findNavController().navigate(
                R.id.removePartnerFragment,
                bundleOf("leaveTunedFlow" to RelationshipAction.END_RELATIONSHIP.rawValue)
            )
            3 -> fragment.findNavController().navigate(R.id.deleteAccountFragment)
        }
    }
}
