/*
 * Builds a Song from a response reader; a null name makes !! throw, while the redirect URL is
 * passed on unchecked.
 */
package app.graphql.query

import app.graphql.query.SongQuery.Song
import com.apollographql.apollo.api.internal.ResponseReader

object SongReader : (ResponseReader) -> Song {
  override fun invoke(responseReader: ResponseReader): Song {
    val songName = responseReader.e(Song.FIELDS[0])!!
    val songRedirectUrl = responseReader.e(Song.FIELDS[1])

    return Song(
        songName,
        songRedirectUrl
    )
  }

}
