/*
 * Runs one of the partner info screen's two actions, chosen by the index the listener was built
 * with; any other index does nothing.
 */
package com.facebook.npe.tuned.settings

import android.view.View
import com.facebook.npe.tuned.settings.PartnerInfoFragment

/**
 * 0 picks a photo of the partner, 1 goes back.
 */
class PartnerInfoClickListener(
    private val index: Int,
    private val fragment: PartnerInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            // Opens the fragment's content picker limited to the image MIME type.
            0 -> fragment.activityResultLauncher.launch("image/*")
            1 -> PartnerInfoFragment.navigateBack(fragment)
        }
    }
}
