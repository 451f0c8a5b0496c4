/*
 * Holds the user's and partner's profile, mood and presence details side by side for display; only
 * userStatus is required, and every other field is nullable.
 */
package app.feed.item

import android.net.Uri
import app.graphql.input.AccountStatus
import app.graphql.input.ConnectionStatus

data class StatusDetail(
  val userProfilePicture: Uri?,
  val userMoodString: String?,
  val partnerName: String?,
  val partnerProfilePicture: Uri?,
  val partnerMoodString: String?,
  val partnerLastSeenTime: Long?,
  val userMoodColor: MoodColor?,
  val partnerMoodColor: MoodColor?,
  val partnerRecentSong: String?,
  val userStatus: AccountStatus,
  val userDisplayName: String?,
  val userMoodStatus: ConnectionStatus?,
  val partnerMoodStatus: ConnectionStatus?
) {

}
