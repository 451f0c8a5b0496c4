/*
 * An input type with no fields, so every instance equals every other and hashCode is the constant
 * 0 to agree with that. Marshalling is handed to RecentSongPostInputMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Use this class to pass in the song information
 */
class RecentSongPostParams : InputType {
  override fun marshaller(): InputFieldMarshaller = RecentSongPostInputMarshaller(this)

  override fun toString(): String = "STRecentSongPostParams(song_name=null, song_uri=null, song_redirect_url=null, song_id=null, music_source=null)"

  override fun hashCode(): Int = 0

  override fun equals(other: Any?): Boolean = this === other || other is RecentSongPostParams
}
