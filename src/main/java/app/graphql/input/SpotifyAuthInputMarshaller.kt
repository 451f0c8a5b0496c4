/*
 * Writes Spotify auth input: both IDs and the flow kind are always sent, and each flow-parameter
 * object is sent only when it is defined. Each defined value is wrapped in its marshaller through
 * let, so a defined null becomes a null object.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SpotifyAuthInputMarshaller(
  val input: SpotifyAuthData
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.writeCustom("actor_id", CustomType.ID, input.actorId)
    // spotifyAuthFlow is not optional and goes out as its rawValue.
    writer.writeString("spotify_auth_flow", input.spotifyAuthFlow.rawValue)
    if (input.getAccessTokenFlowParams.defined) {
      writer.writeObject("get_access_token_flow_params",
          input.getAccessTokenFlowParams.value?.let({ AccessTokenFlowMarshaller(it) }))
    }

    if (input.refreshAccessTokenFlowParams.defined) {
      writer.writeObject("refresh_access_token_flow_params",
          input.refreshAccessTokenFlowParams.value?.let({ RefreshTokenInputMarshaller(it) }))
    }
  }
}
