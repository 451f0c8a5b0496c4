/*
 * Writes PlaylistPostParams' single field under the same name, playlist_id, typed as the ID custom
 * scalar.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PlaylistPostParamsMarshaller(private val params: PlaylistPostParams) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("playlist_id", CustomType.ID, params.playlist_id)
  }
}
