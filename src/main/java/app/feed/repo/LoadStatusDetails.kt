/*
 * Runs the status details query once and builds a StatusDetail for the viewer and their partner
 * from the returned space. It returns null only when the result is an error.
 */
package app.feed.repo

import app.feed.item.MoodColor
import app.feed.item.StatusDetail
import app.graphql.input.AccountStatus
import app.graphql.query.Result
import app.graphql.query.TunedStatusDetailsQuery
import app.graphql.query.await

class LoadStatusDetails(private val controller: FeedQueryController) {

    suspend operator fun invoke(): StatusDetail? {
        return when (val result = controller.apolloClient.query(TunedStatusDetailsQuery()).await()) {
            is Result.Data -> {
                // Every field below is read through this nullable fragment. A missing viewer or
                // space gives a StatusDetail whose fields are null, not a null result.
                val statusDetail = result.dataContext.data.viewer?.fragments?.statusDetailInfo
                // partnerLastSeenTime is the server value multiplied by 1000, so 1700 becomes
                // 1700000, and a missing value stays null. userStatus falls back to UNKNOWN__ when
                // there is no viewer, user or account status. The mood colors pass possibly null
                // hex strings to MoodColor.fromHex.
                return StatusDetail(
                    userProfilePicture = statusDetail?.space?.currentViewer?.profilePicture?.asPhoto?.uri,
                    userMoodString = statusDetail?.space?.todaysMood?.currentViewerMood?.moodString,
                    partnerName = statusDetail?.space?.viewersPartner?.displayName,
                    partnerProfilePicture = statusDetail?.space?.viewersPartner?.profilePicture?.asPhoto1?.uri,
                    partnerMoodString = statusDetail?.space?.todaysMood?.viewerPartnerMood?.moodString,
                    partnerLastSeenTime = statusDetail?.space?.viewersPartner?.lastSeenTime?.toLong()
                        ?.times(1000),
                    userMoodColor = MoodColor.fromHex(statusDetail?.space?.todaysMood?.currentViewerMood?.moodColor),
                    partnerMoodColor = MoodColor.fromHex(statusDetail?.space?.todaysMood?.viewerPartnerMood?.moodColor),
                    partnerRecentSong = statusDetail?.space?.viewersPartner?.recentlyPlayedSong?.songName,
                    userStatus = result.dataContext.data.viewer?.user?.account_status
                        ?: AccountStatus.UNKNOWN__,
                    userDisplayName = statusDetail?.space?.currentViewer?.displayName,
                    userMoodStatus = statusDetail?.space?.todaysMood?.currentViewerMood?.currentMoodStatus,
                    partnerMoodStatus = statusDetail?.space?.todaysMood?.viewerPartnerMood?.currentMoodStatus
                )
            }
            is Result.Error -> null
        }
    }

}
