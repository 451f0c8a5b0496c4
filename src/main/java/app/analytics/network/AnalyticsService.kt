/*
 * Declares one GET to log, sending every map entry as a query parameter.
 */
package app.analytics.network

import com.facebook.npe.tuned.analytics.protocol.AnalyticsResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AnalyticsService {
    @GET("log")
    suspend fun logEvent(@QueryMap params: HashMap<String, Any?>) : AnalyticsResponse
}
