/*
 * Wraps the push registration service for one access token. The Retrofit service is built when the
 * networker is constructed. Its OkHttp interceptors add the app_id header, the user agent and
 * logging, and then configureHttpClient receives the builder before it is built. register maps a
 * PushRegParams onto the query parameters and logs the response.
 */
package app.push

import app.config.AppConfig
import app.util.configureHttpClient
import app.net.UserAgentInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

class PushRegistrationNetworker(
  val accessToken: String
) {
  val service: PushRegistrationService = OkHttpClient.Builder().also { okhttp ->
    val loggingInterceptor = HttpLoggingInterceptor().also { it.setLevel(HttpLoggingInterceptor.Level.NONE) }
    okhttp
      .addInterceptor(AppIdInterceptor())
      .addInterceptor(UserAgentInterceptor())
      .addInterceptor(loggingInterceptor)
    // This runs after the three interceptors are added, so any interceptor it adds comes later in
    // the chain.
    configureHttpClient(okhttp)
  }.let { okhttp ->
    Retrofit.Builder().apply {
      val baseUrl = AppConfig.baseUrl
      baseUrl(baseUrl)
      client(okhttp.build())
    }
      .build().create(PushRegistrationService::class.java)
  }

  suspend fun register(params: PushRegParams) {
    val resp = service.register(
      kv = mapOf(
        "_fb_domain" to "status",
        "access_token" to params.accessToken,
        "push_token" to params.pushToken,
        "push_app_id" to params.pushAppID,
        "transmitter_type_id" to params.pushTransmitterID,
        "app_version" to params.appVersion,
        "device_id" to params.deviceID,
        "os_version" to params.osVersion,
        "method" to "post",
        "service_endpoint_type" to params.endpoint,
      )
    )

    Timber.d(resp.toString())
  }
}
