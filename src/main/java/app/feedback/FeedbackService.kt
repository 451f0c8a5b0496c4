/*
 * Retrofit endpoint that posts feedback: the app id fills the path segment and each map entry
 * becomes a query parameter.
 */
package app.feedback

import okhttp3.ResponseBody
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface FeedbackService {
  @POST("/{appId}/bugs")
  suspend fun postFeedback(
    @Path("appId") app: String,
    @QueryMap kv: Map<String, String>,
  ): ResponseBody
}
