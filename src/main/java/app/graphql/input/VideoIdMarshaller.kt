package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

/**
 * Only videoId of GifPostParams is written, as an ID.
 */
class VideoIdMarshaller(val data: GifPostParams) : f {
  override fun a(writer: g_2) {
    writer.e("video_id", CustomType.ID, data.videoId)
  }
}
