/*
 * Writes only the videoId of a GifPostParams, as a video_id field of the custom ID scalar type.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VideoIdMarshaller(val data: GifPostParams) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("video_id", CustomType.ID, data.videoId)
  }
}
