/*
 * Background job that sends one queued analytics event: it reads the JSON body, user id and token
 * from its input data, posts them through the shared client's service on the IO dispatcher, and
 * maps the reply to a WorkManager result.
 */
package com.facebook.npe.tuned.analytics.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics.network.AnalyticsClient
import app.lifecycle.AppLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsWorker(appContext: Context, params: WorkerParameters) :
  CoroutineWorker(appContext, params) {
  override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
    val jsonEvent = inputData.getString("analytics_event_json_body_field")
    val userId = inputData.getString("analytics_user_id_field")
    val accessToken = inputData.getString("analytics_access_token_field")

    // Without a body there is nothing to send, yet the job is retried rather than failed.
    if (jsonEvent == null) {
      return@withContext Result.retry()
    }

    val analyticsClient: AnalyticsClient =
      AppLifecycle.getInstance().onBridgeRequested().value
    val analyticsService = analyticsClient.service
    val response = analyticsService.logEvent(
      hashMapOf<String, Any?>(
        "_fb_domain" to "status",
        "method" to "post",
        "events" to jsonEvent
      ).apply {
        if (userId != null) {
          put("user_id", userId)
        }
        if (accessToken != null) {
          put("access_token", accessToken)
        }
      }
    )
    // A null or false success ends the job as failed, with no retry.
    if (response.success == true) {
      Result.success()
    } else {
      Result.failure()
    }
  }
}
