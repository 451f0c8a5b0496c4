/*
 * Holds the six notification switch values for the preferences screen, each defaulting to false
 * when no value is supplied.
 */
package app.settings

data class NotificationPreferencesViewState(
    val isPushNotificationsAllowed: Boolean = false,
    val notifyOnShareWithPartner: Boolean = false,
    val notifyOnUpdateMood: Boolean = false,
    val notifyOnPartnerPosts: Boolean = false,
    val notifyOnPartnerMoodChanges: Boolean = false,
    val notifyOnPartnerReactsOrComments: Boolean = false,
)
