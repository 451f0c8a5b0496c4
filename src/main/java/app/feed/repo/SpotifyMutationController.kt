package app.feed.repo

import android.content.Context
import app.analytics.dispatch.AnalyticsDispatcher
import app.graphql.input.AccessTokenOperation
import app.graphql.input.GetAccessTokenFlowParams
import app.graphql.input.RefreshAccessTokenFlowParams
import app.graphql.input.SensitiveString
import app.graphql.input.SpotifyAuthData
import app.graphql.query.TunedSpotifyAuthMutation
import app.lifecycle.AppLifecycle
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import app.graphql.query.Result
import app.graphql.query.await
import com.facebook.npe.tuned.spotify.SpotifyCredential
import java.util.UUID

/**
 * Handles Spotify authentication mutations.
 *
 * This controller is responsible for:
 * - Exchanging authorization codes for access tokens
 * - Refreshing expired access tokens
 */
object SpotifyMutationController {

    /**
     * Handle authorization code from Spotify OAuth.
     *
     * Exchanges the OAuth authorization code for access and refresh tokens.
     *
     * @param code Authorization code from Spotify OAuth callback
     * @param context Application context for token storage
     * @return SpotifyCredential with tokens, or null if exchange fails
     */
    suspend fun handleCode(
        code: String,
        context: Context
    ): SpotifyCredential? {
        // A fresh ID per call, so repeated exchanges never share a clientMutationId.
        val mutationID = UUID.randomUUID().toString()
        val actorId = UserScoped.getInstance().userId
        // The redirect URI sent with the code must match the one used when Spotify issued the
        // code, or OAuth 2.0 rejects the exchange.
        val getAccessTokenFlowParams = Input.fromNullable(
            GetAccessTokenFlowParams(
                authCode = SensitiveString(code),
                redirectUri = "tuned-spotify-login://spotify-login-callback"
            )
        )

        val mutation = SpotifyAuthData(
            clientMutationId = mutationID,
            actorId = actorId,
            spotifyAuthFlow = AccessTokenOperation.GET_ACCESS_TOKEN,
            getAccessTokenFlowParams = getAccessTokenFlowParams
        )

        val result = UserScoped.getInstance().apolloClient
            .mutate(TunedSpotifyAuthMutation(mutation))
            .await()
        val response = (result as? Result.Data)?.dataContext?.data?.spotify_auth

        // A missing data, spotifyAuth or fragment level yields null rather than throwing.
        val authResponse = response?.fragments?.spotifyAuthResponse
            ?: return null

        val accessToken = authResponse.access_token
        // Access token, refresh token and expiry are all required; an empty token counts as
        // missing, and nothing is stored then.
        if (accessToken.isNullOrEmpty()) return null

        val refreshToken = authResponse.refresh_token
        if (refreshToken.isNullOrEmpty()) return null

        val expiresIn = authResponse.expires_in
            ?: return null

        val credential = SpotifyCredential(accessToken, refreshToken, expiresIn)

        // The credential is stored before the event, so "connected" is recorded only after a
        // successful save.
        SpotifyCredential.store(credential, context)

        AnalyticsDispatcher.recordEvent(
            "spotify_auth_connected"
        )

        return credential
    }

    /**
     * Refresh an expired Spotify access token.
     *
     * Uses the refresh token to obtain a new access token.
     *
     * @param credential Current credential with refresh token
     * @param context Application context for token storage
     * @return Updated SpotifyCredential with new access token, or null if refresh fails
     */
    suspend fun refreshAccessToken(
        credential: SpotifyCredential,
        context: Context
    ): SpotifyCredential? {
        val mutationID = UUID.randomUUID().toString()
        val actorId = UserScoped.getInstance().userId
        // Same mutation as the code exchange, but only the refresh token is sent.
        val mutation = SpotifyAuthData(
            clientMutationId = mutationID,
            actorId = actorId,
            spotifyAuthFlow = AccessTokenOperation.REFRESH_ACCESS_TOKEN,
            refreshAccessTokenFlowParams = Input.fromNullable(
                RefreshAccessTokenFlowParams(
                    refreshToken = SensitiveString(credential.refreshToken)
                )
            )
        )

        // Recorded before the network call, so failed refreshes are counted as attempts too.
        AnalyticsDispatcher.recordEvent(
            "spotify_auth_attempted_token_refresh"
        )

        val result = UserScoped.getInstance().apolloClient
            .mutate(TunedSpotifyAuthMutation(mutation))
            .await()
        val response = (result as? Result.Data)?.dataContext?.data?.spotify_auth

        val authResponse = response?.fragments?.spotifyAuthResponse
            ?: return null

        val accessToken = authResponse.access_token
        if (accessToken.isNullOrEmpty()) return null

        // A refreshed credential needs only an access token and expiry; the response's refresh
        // token is not read.
        val expiresIn = authResponse.expires_in
            ?: return null

        // The existing refresh token is carried over unchanged. Only the access token and expiry
        // are replaced.
        val newCredential = SpotifyCredential(accessToken, credential.refreshToken, expiresIn)
        SpotifyCredential.store(newCredential, context)

        AnalyticsDispatcher.recordEvent(
            "spotify_auth_refreshed_token"
        )

        return newCredential
    }
}
