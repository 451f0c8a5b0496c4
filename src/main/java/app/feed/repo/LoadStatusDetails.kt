package app.feed.repo

import app.feed.item.MoodColor
import app.feed.item.StatusDetail
import app.graphql.input.AccountStatus
import app.graphql.query.Result
import app.graphql.query.TunedStatusDetailsQuery
import app.graphql.query.await

class LoadStatusDetails(private val controller: FeedQueryController) {

    suspend operator fun invoke(): StatusDetail? {
        // Only an error result yields null. A missing viewer still builds a StatusDetail with null
        // fields.
        return when (val result = controller.apolloClient.query(TunedStatusDetailsQuery()).await()) {
            is Result.Data -> {
                val space = result.dataContext.data.viewer?.fragments?.statusDetailInfo?.space
                StatusDetail(
                    userProfilePicture = space?.currentViewer?.profilePicture?.asPhoto?.uri,
                    userMoodString = space?.todaysMood?.currentViewerMood?.moodString,
                    partnerName = space?.viewersPartner?.displayName,
                    partnerProfilePicture = space?.viewersPartner?.profilePicture?.asPhoto1?.uri,
                    partnerMoodString = space?.todaysMood?.viewerPartnerMood?.moodString,
                    partnerLastSeenTime = space?.viewersPartner?.lastSeenTime?.toLong()
                        ?.times(1000),
                    userMoodColor = MoodColor.fromHex(space?.todaysMood?.currentViewerMood?.moodColor),
                    partnerMoodColor = MoodColor.fromHex(space?.todaysMood?.viewerPartnerMood?.moodColor),
                    partnerRecentSong = space?.viewersPartner?.recentlyPlayedSong?.songName,
                    userStatus = result.dataContext.data.viewer?.user?.account_status
                        ?: AccountStatus.UNKNOWN__,
                    userDisplayName = space?.currentViewer?.displayName,
                    userMoodStatus = space?.todaysMood?.currentViewerMood?.currentMoodStatus,
                    partnerMoodStatus = space?.todaysMood?.viewerPartnerMood?.currentMoodStatus
                )
            }
            is Result.Error -> null
        }
    }

}
