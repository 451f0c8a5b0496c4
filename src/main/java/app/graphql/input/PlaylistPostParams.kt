/*
 * GraphQL input naming the playlist of a post. PlaylistPostParamsMarshaller writes its playlist_id
 * as an ID custom value.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class PlaylistPostParams(
  val playlist_id: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = PlaylistPostParamsMarshaller(this)
}
