/*
 * Partner screen state, with an empty nickname and no picture until details arrive.
 */
package app.settings

import android.net.Uri

data class PartnerInfoViewState(
    val nickname: String = "",
    val partnerProfilePictureUri: Uri? = null
)
