/*
 * Retrofit GET endpoints that register and unregister a push token, with every parameter sent in
 * the query string.
 */
package app.push

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PushRegistrationService {
  @GET("register_push_token")
  suspend fun register(@QueryMap kv: Map<String, String>): ResponseBody

  @GET("unregister_push_token")
  suspend fun unregister(@QueryMap kv: Map<String, String>): ResponseBody
}
