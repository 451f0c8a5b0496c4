package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class STGIFCommentMarshaller(val data: STGIFCommentParams) : f {
  override fun a(writer: g_2) {
    writer.e("video_id", CustomType.ID, data.video_id)

    // Skipped entirely when b is false; a set value may still be null.
    if (data.is_sticker_gif.b) {
      writer.h("is_sticker_gif", data.is_sticker_gif.a)
    }
  }
}
