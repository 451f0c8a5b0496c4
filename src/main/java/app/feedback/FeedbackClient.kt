/*
 * Builds the feedback HTTP client and the query parameters for one feedback post. The Retrofit
 * service is created once, when the object is first used, on an OkHttp client that adds the
 * user-agent interceptor. buildParams reads the current user from UserScoped on each call, so a
 * user instance must be available whenever it runs. sendFeedback combines the two.
 */
package app.feedback

import app.net.UserAgentInterceptor
import app.config.AppConfig
import app.userscoped.UserScoped
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object FeedbackClient : CoroutineScope {
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.IO + Job()

  val service: FeedbackService = OkHttpClient.Builder()
    .also { okhttp ->
      okhttp.addInterceptor(UserAgentInterceptor())
    }
    .let { okhttp ->
      Retrofit.Builder().apply {
        baseUrl(AppConfig.host("https://graph.facebook.com/"))
        client(okhttp.build())
      }
        .build().create(FeedbackService::class.java)
    }

  fun buildParams(description: String): Map<String, String> {
    // Seconds since the epoch, because integer division by 1000 drops the milliseconds: 1234567 ms
    // becomes 1234.
    val clientTime = System.currentTimeMillis() / 1000

    return buildMap {
      put("client_time", clientTime.toString())
      put("config_id", "2371020989820517")
      put("access_token", "FEEDBACK_APP_ID|FEEDBACK_CLIENT_TOKEN")
      put("user_identifier", UserScoped.getInstance().userId)
      // The nested fields go as one JSON-encoded string, so the serializer escapes any quotes in
      // the description.
      put("metadata", Json.encodeToString(mapOf(
        "category_id" to "188088462291269",
        "description" to description,
        "build_num" to 8.toString(),
      )))
    }
  }
}
