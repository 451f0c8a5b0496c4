package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VideoPostMarshaller(
  val input: VideoPostParams
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("video_id", CustomType.ID, input.videoId)
    // Each optional field is written only when its defined flag is set; video_id always is.
    if (input.isPrivacyFilterEnabled.defined) {
      writer.writeBoolean("is_privacy_filter_enabled", input.isPrivacyFilterEnabled.value)
    }
    if (input.creationTime.defined) {
      writer.writeInt("creation_time", input.creationTime.value)
    }
  }
}
