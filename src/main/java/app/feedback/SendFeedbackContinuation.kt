/*
 * Builds the parameters and posts a single feedback report through the shared client.
 */
package app.feedback

suspend fun sendFeedback(description: String) {
  // Failures are ignored.
  runCatching {
    val kv = FeedbackClient.buildParams(description)
    FeedbackClient.service.postFeedback("FEEDBACK_APP_ID", kv)
  }
}
