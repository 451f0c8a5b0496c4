package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Params for creating a new song
 * @param clientMutationId The client mutation id
 * @param songName The song name
 * @param songUri A uri for a song
 * @param songRedirectUrl A redirect url for a song
 * @param songId The song's id
 * @param musicSource The music provider type
 */
class CreateSongData(
  val clientMutationId: String,
  val songName: String,
  val songUri: String,
  val songRedirectUrl: String,
  val songId: String,
  val musicSource: MusicProvider
) : InputType {
  /**
   * CreateSongMarshaller writes every field unconditionally, since none of them is wrapped in
   * Input.
   */
  override fun marshaller(): InputFieldMarshaller = CreateSongMarshaller(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateSongData) return false

    if (clientMutationId != other.clientMutationId) return false
    if (songName != other.songName) return false
    if (songUri != other.songUri) return false
    if (songRedirectUrl != other.songRedirectUrl) return false
    if (songId != other.songId) return false
    if (musicSource != other.musicSource) return false

    return true
  }

  /**
   * A 31-multiplier fold over all six fields in declaration order. It must cover the same fields
   * as equals so that equal objects hash alike. Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = clientMutationId.hashCode()
    result = 31 * result + songName.hashCode()
    result = 31 * result + songUri.hashCode()
    result = 31 * result + songRedirectUrl.hashCode()
    result = 31 * result + songId.hashCode()
    result = 31 * result + musicSource.hashCode()
    return result
  }

  /**
   * Field labels use the wire names, not the Kotlin property names.
   */
  override fun toString(): String {
    return "CreateSongData(client_mutation_id=$clientMutationId, song_name=$songName, song_uri=$songUri, song_redirect_url=$songRedirectUrl, song_id=$songId, music_source=$musicSource)"
  }

}
