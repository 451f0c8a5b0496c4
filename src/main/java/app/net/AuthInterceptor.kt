/*
 * OkHttp interceptor that adds an Authorization header in the OAuth scheme to each outgoing
 * request, carrying the token given at construction.
 */
package app.net

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
  context: Context,
  private val accessToken: String
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val newRequest = chain.request().newBuilder()
        .addHeader("Authorization", "OAuth $accessToken")
        .build()

    return chain.proceed(newRequest)
  }
}
