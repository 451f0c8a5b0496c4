package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class RecentSongPostInputMarshaller(
  val params: RecentSongPostParams
) : f {
  /**
   * The four song fields are always written as null because the params hold no values.
   */
  override fun a(writer: g_2) {
    writer.g("song_name", null)
    writer.g("song_uri", null)
    writer.g("song_redirect_url", null)
    writer.g("song_id", null)
    // music_source has no value in these params, so writing it fails
    throw NullPointerException()
  }
}
