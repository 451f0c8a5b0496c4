package app.feed.repo

import app.feed.item.MoodColor
import app.feed.item.StatusDetail
import app.graphql.input.AccountStatus
import app.graphql.query.Result
import app.graphql.query.TunedStatusDetailsQuery
import com.apollographql.apollo.coroutines.await

class LoadStatusDetails(private val controller: FeedQueryController) {

    suspend operator fun invoke(): StatusDetail? {
        // Only an error result yields null. A missing viewer still builds a StatusDetail with null
        // fields.
        return when (val result = controller.apolloClient.query(TunedStatusDetailsQuery()).await()) {
            is Result.Data -> {
                val statusDetail = result.dataContext.data.viewer?.fragments?.statusDetailInfo
                return StatusDetail(
                    currentUserProfilePic = statusDetail?.space?.currentViewer?.profilePicture?.asPhoto?.uri,
                    currentUserMood = statusDetail?.space?.todaysMood?.currentViewerMood?.moodString,
                    otherName = statusDetail?.space?.viewersPartner?.displayName,
                    otherProfilePicUrl = statusDetail?.space?.viewersPartner?.profilePicture?.asPhoto?.uri,
                    otherMood = statusDetail?.space?.todaysMood?.viewerPartnerMood?.moodString,
                    otherAvatarLastSeenTime = statusDetail?.space?.viewersPartner?.lastSeenTime?.toLong()
                        ?.times(1000),
                    currentUserMoodColor = MoodColor.fromHex(
                        "#" + (statusDetail?.space?.todaysMood?.currentViewerMood?.moodColor
                            ?: "")
                    ),
                    otherMoodColor = MoodColor.fromHex(
                        "#" + (statusDetail?.space?.todaysMood?.viewerPartnerMood?.moodColor
                            ?: "")
                    ),
                    otherRecentlyListenedSongName = statusDetail?.space?.viewersPartner?.recentlyPlayedSong?.songName,
                    currentUserMoodJournal = result.dataContext.data.viewer?.user?.accountStatus
                        ?: AccountStatus.UNKNOWN__,
                    currentUserName = statusDetail?.space?.currentViewer?.displayName,
                    currentUserMoodStatus = statusDetail?.space?.todaysMood?.currentViewerMood?.currentMoodStatus,
                    otherUserMoodStatus = statusDetail?.space?.todaysMood?.viewerPartnerMood?.currentMoodStatus
                )
            }
            is Result.Error -> null
        }
    }

}
