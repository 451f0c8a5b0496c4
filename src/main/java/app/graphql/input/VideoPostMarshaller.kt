package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class VideoPostMarshaller(
  val input: VideoPostParams
) : f {
  override fun a(writer: g_2) {
    writer.e("video_id", CustomType.ID, input.videoId)
    // Each optional field is written only when its b flag is set; video_id always is.
    if (input.isPrivacyFilterEnabled.b) {
      writer.h("is_privacy_filter_enabled", input.isPrivacyFilterEnabled.a)
    }
    if (input.creationTime.b) {
      writer.a("creation_time", input.creationTime.a)
    }
  }
}
