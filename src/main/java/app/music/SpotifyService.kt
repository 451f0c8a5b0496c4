/*
 * Declares the Spotify Web API calls as Retrofit suspend functions. Each takes the full "Bearer"
 * header string, and Moshi parses the JSON reply into the nullable result types.
 */
package app.music

import com.facebook.npe.tuned.spotify.SpotifyCurrentPlayingSongResult
import com.facebook.npe.tuned.spotify.SpotifyRecentTracksResult
import com.facebook.npe.tuned.spotify.SpotifySearchResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SpotifyService {
    @GET("/v1/me/player/recently-played")
    suspend fun getRecentlyPlayed(@Header("Authorization") authHeader: String): SpotifyRecentTracksResult?

    @GET("v1/me/player/currently-playing")
    suspend fun getCurrentlyPlaying(
        @Header("Authorization") authHeader: String,
        @Header("market") market: String?
    ): SpotifyCurrentPlayingSongResult?

    @GET("/v1/search")
    suspend fun search(
        @Header("Authorization") token: String,
        @Query("q") query: String,
        @Query("type") type: String
    ): SpotifySearchResult?
}
