/*
 * Writes a CreateSongData into a GraphQL input object: the two identifiers as ID scalars, and the
 * name, uri and redirect url as strings.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateSongMarshaller(private val params: CreateSongData): InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, params.clientMutationId)
    writer.writeString("song_name", params.songName)
    writer.writeString("song_uri", params.songUri)
    writer.writeString("song_redirect_url", params.songRedirectUrl)
    writer.writeCustom("song_id", CustomType.ID, params.songId)
    // The enum goes over the wire as its rawValue string.
    writer.writeString("music_source", params.musicSource.rawValue)
  }
}
