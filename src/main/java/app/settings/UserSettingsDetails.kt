/*
 * Carries a user's settings details: profile, partner, account status, notification switches and a
 * download link; every field has a default, so a partial instance can be built.
 */
package app.settings

import android.net.Uri
import app.graphql.input.AccountStatus
import app.graphql.input.Gender

/**
 * ProfileAndAccountViewModel reads five of these fields and turns accountStatus into its
 * resend-invite flag.
 */
data class UserSettingsDetails(
    val firstName: String = "",
    val pronoun: Gender = Gender.UNKNOWN__,
    val phoneNumber: String = "",
    val partnerNickname: String = "",
    val partnerProfilePictureUri: Uri? = null,
    val partnerPhoneNumber: String = "",
    val accountStatus: AccountStatus = AccountStatus.UNKNOWN__,
    val isPushNotificationsAllowed: Boolean = false,
    val notifyOnShareWithPartner: Boolean = false,
    val notifyOnUpdateMood: Boolean = false,
    val notifyOnPartnerPosts: Boolean = false,
    val notifyOnPartnerMoodChanges: Boolean = false,
    val notifyOnPartnerReactsOrComments: Boolean = false,
    val downloadLink: Uri? = null,
    val isDownloadLinkPending: Boolean = false,
)
