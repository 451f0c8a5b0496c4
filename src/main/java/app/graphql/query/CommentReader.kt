package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an instance of [SpotifyAuth] from the given [ResponseReader].
 */
object CommentReader : (ResponseReader) -> TunedSpotifyAuthMutation.Spotify_auth {
  override fun invoke(reader: ResponseReader): TunedSpotifyAuthMutation.Spotify_auth = TunedSpotifyAuthMutation.Spotify_auth(reader)
}
