/*
 * Holds what the profile and account screen shows; the defaults give the blank state used before
 * any details arrive.
 */
package app.settings

import android.net.Uri
import app.graphql.input.Gender

data class ProfileAndAccountViewState(
    val firstName: String = "",
    val pronoun: Gender = Gender.UNKNOWN__,
    val phoneNumber: String = "",
    val partnerProfilePictureUri: Uri? = null,
    val showResendPartnerInvite: Boolean = false,
)
