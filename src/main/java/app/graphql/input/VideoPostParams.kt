/*
 * Carries a video post for GraphQL input: a required video id plus two optional values, serialized
 * by VideoPostMarshaller, with the id going through the ID custom type.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * isPrivacyFilterEnabled and creationTime are written only when their defined flag is true.
 */
data class VideoPostParams(
  val videoId: kotlin.String,
  val isPrivacyFilterEnabled: Input<kotlin.Boolean>,
  val creationTime: Input<kotlin.Int>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = VideoPostMarshaller(this)

  override fun toString(): String =
      "STVideoPostParams(video_id=$videoId, is_privacy_filter_enabled=$isPrivacyFilterEnabled, creation_time=$creationTime)"
}
