package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedSpotifyAuthMutation.Spotify_auth] through its companion reader. */
object CommentReader : (ResponseReader) -> TunedSpotifyAuthMutation.Spotify_auth {
  override fun invoke(reader: ResponseReader): TunedSpotifyAuthMutation.Spotify_auth = TunedSpotifyAuthMutation.Spotify_auth(reader)
}
