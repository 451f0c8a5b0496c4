/*
 * Writes STGIFCommentParams, always including video_id as the custom ID scalar.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class STGIFCommentMarshaller(val data: STGIFCommentParams) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("video_id", CustomType.ID, data.video_id)

    // An absent flag leaves is_sticker_gif out entirely, while a flag that is defined but null
    // still calls writeBoolean with null.
    if (data.is_sticker_gif.defined) {
      writer.writeBoolean("is_sticker_gif", data.is_sticker_gif.value)
    }
  }
}
