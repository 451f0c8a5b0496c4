/*
 * Builds a Retrofit SpotifyService for one access token. It logs full request and response bodies
 * with the Authorization header redacted. Callers pass authHeader with every request.
 */
package app.music

import app.config.AppConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class SpotifyClient(accessToken: String) {
    val authHeader = "Bearer $accessToken"
    val service: SpotifyService = run {
        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            // Keep the bearer token out of the request log
            redactHeader("Authorization")
        }
        val okhttp = OkHttpClient.Builder().apply { addInterceptor(interceptor) }.build()
        val retrofit = Retrofit.Builder()
            .baseUrl(AppConfig.host("https://api.spotify.com"))
            .addConverterFactory(MoshiConverterFactory.create())
            .client(okhttp)
            .build()
            .create(SpotifyService::class.java)
        retrofit
    }
}
