package app.graphql.input

import g.c.a.a.k
import g.c.a.a.l

/**
 * isPrivacyFilterEnabled and creationTime are written only when their b flag is true.
 */
data class VideoPostParams(
  val videoId: kotlin.String,
  val isPrivacyFilterEnabled: k<kotlin.Boolean>,
  val creationTime: k<kotlin.Int>
) : l {
  override fun toString(): String =
      "STVideoPostParams(video_id=$videoId, is_privacy_filter_enabled=$isPrivacyFilterEnabled, creation_time=$creationTime)"
}
