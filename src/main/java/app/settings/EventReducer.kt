/*
 * Folds one settings event into the previous UserSettingsDetails; SettingsRepository runs it in a
 * scan over its event channel, so each result feeds the next event.
 */
package app.settings

import app.graphql.input.AccountStatus
import app.graphql.input.Gender
import app.graphql.input.ToggleState
import app.settings.SettingsRepository.SettingsEvent

/**
 * Processes an event and returns an updated [UserSettingsDetails]
 */
object EventReducer {
  /**
   * Called as EventReducer(details, event); each branch returns a copy, so fields a branch does
   * not name keep their prior values.
   */
  suspend operator fun invoke(
    userDetails: UserSettingsDetails,
    event: SettingsEvent
  ): UserSettingsDetails = when(event) {
    is SettingsEvent.TunedUserDetailsQueryComplete -> {
      val profile = event.profile
      val partner = event.data.viewer?.space?.viewersPartner

      // Missing profile values become empty strings, UNKNOWN__ or false; a toggle is on only when
      // it equals ENABLED, so null turns it off.
      userDetails.copy(
        firstName = profile?.name ?: "",
        pronoun = profile?.preferredPronoun ?: Gender.UNKNOWN__,
        phoneNumber = profile?.userPhoneNumber ?: "",
        partnerNickname = partner?.nickName ?: "",
        partnerProfilePictureUri = partner?.profilePicture?.partnerAsPhoto?.uri,
        partnerPhoneNumber = profile?.partnerPhoneNumber ?: "",
        accountStatus = profile?.accountStatus ?: AccountStatus.UNKNOWN__,
        isPushNotificationsAllowed = profile?.enablePushNotifications ?: false,
        notifyOnShareWithPartner = profile?.notifSharePartnerReminder == ToggleState.ENABLED,
        notifyOnUpdateMood = profile?.notifUpdateMoodReminder == ToggleState.ENABLED,
        notifyOnPartnerPosts = profile?.notifPartnerShares == ToggleState.ENABLED,
        notifyOnPartnerMoodChanges = profile?.notifPartnerUpdatesMood == ToggleState.ENABLED,
        notifyOnPartnerReactsOrComments = profile?.notifPartnerReactsComments == ToggleState.ENABLED
      )
    }
    is SettingsEvent.TunedUserSettingsUpdateMutationComplete -> {
      // Only non-null fields apply: an event with just firstName set changes that name alone, and
      // no field can be cleared to null here.
      userDetails.copy(
        firstName = event.firstName ?: userDetails.firstName,
        pronoun = event.pronoun ?: userDetails.pronoun,
        partnerNickname = event.partnerNickName ?: userDetails.partnerNickname,
        partnerProfilePictureUri = event.partnerProfilePictureUri ?: userDetails.partnerProfilePictureUri
      )
    }
    is SettingsEvent.NotificationPreferencesUpdate -> {
      // All six flags are replaced; their defaults are false, so an event built without arguments
      // turns every notification off.
      userDetails.copy(
        isPushNotificationsAllowed = event.isPushNotificationsAllowed,
        notifyOnShareWithPartner = event.notifyOnShareWithPartner,
        notifyOnUpdateMood = event.notifyOnUpdateMood,
        notifyOnPartnerPosts = event.notifyOnPartnerPosts,
        notifyOnPartnerMoodChanges = event.notifyOnPartnerMoodChanges,
        notifyOnPartnerReactsOrComments = event.notifyOnPartnerReactsOrComments
      )
    }
    is SettingsEvent.ProfilePictureDownloaded -> {
      userDetails.copy(
        downloadLink = event.downloadUri,
        isDownloadLinkPending = false
      )
    }
    // Reset drops the old link and marks a download pending; ProfilePictureDownloaded then sets
    // the link and clears the flag, while Clear drops both.
    SettingsEvent.Reset -> {
      userDetails.copy(
        downloadLink = null,
        isDownloadLinkPending = true
      )
    }
    SettingsEvent.Clear -> {
      userDetails.copy(
        downloadLink = null,
        isDownloadLinkPending = false
      )
    }
  }
}
