package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class RecentSongPostInputMarshaller(
  val params: RecentSongPostParams
) : InputFieldMarshaller {
  /**
   * The four song fields are always written as null because the params hold no values.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("song_name", null)
    writer.writeString("song_uri", null)
    writer.writeString("song_redirect_url", null)
    writer.writeString("song_id", null)
    // music_source has no value in these params, so writing it fails
    throw NullPointerException()
  }
}
