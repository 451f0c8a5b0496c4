/*
 * GraphQL input for a Spotify authorization mutation: mutation and actor ids, the
 * AccessTokenOperation flow, and optional parameter sets for getting or refreshing an access
 * token. Both parameter sets are absent by default.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SpotifyAuthData(
    val clientMutationId: String,
    val actorId: String,
    val spotifyAuthFlow: AccessTokenOperation,
    val getAccessTokenFlowParams: Input<GetAccessTokenFlowParams> = Input.absent(),
    val refreshAccessTokenFlowParams: Input<RefreshAccessTokenFlowParams> = Input.absent()
) : InputType {
  /**
   * SpotifyAuthInputMarshaller does all the serialization with this instance.
   */
  override fun marshaller(): InputFieldMarshaller = SpotifyAuthInputMarshaller(this)

    override fun toString(): String {
        return "SpotifyAuthData(client_mutation_id=$clientMutationId, actor_id=$actorId, spotify_auth_flow=$spotifyAuthFlow, get_access_token_flow_params=$getAccessTokenFlowParams, refresh_access_token_flow_params=$refreshAccessTokenFlowParams)"
    }

}
