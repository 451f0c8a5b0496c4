package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class SpotifyAuthInputMarshaller(
  val input: SpotifyAuthData
) : f {
  override fun a(writer: g_2) {
    writer.e("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.e("actor_id", CustomType.ID, input.actorId)
    // spotify_auth_flow is required and is sent as its rawValue string.
    writer.g("spotify_auth_flow", input.spotifyAuthFlow.rawValue)
    // Flow params are written only when flagged. A flagged null is passed as null instead of being
    // wrapped.
    if (input.getAccessTokenFlowParams.b) {
      writer.b("get_access_token_flow_params",
          input.getAccessTokenFlowParams.a?.let({ AccessTokenFlowMarshaller(it) }))
    }

    if (input.refreshAccessTokenFlowParams.b) {
      writer.b("refresh_access_token_flow_params",
          input.refreshAccessTokenFlowParams.a?.let({ RefreshTokenInputMarshaller(it) }))
    }
  }
}
