package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

/**
 * file_handle is the only field and is always written as a string.
 */
class STStickerCommentMarshaller(val data: STStickerCommentParams) : f {
  override fun a(writer: g_2) {
    writer.g("file_handle", data.file_handle)
  }
}
