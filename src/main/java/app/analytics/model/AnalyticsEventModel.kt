package app.analytics.model

import kotlinx.serialization.Serializable

/** This class holds the parameters for each analytics event, which will be batched and handed
 * to the analytics worker
 *
 * @param event the event identifier.
 * @param clientSessionId a uuid identifier for this run of the app.
 * @param clientEventTime the time this event was created on the client, num millis since epoch.
 * @param extras any custom parameters you wish to add to the request
 */
@Serializable
data class AnalyticsEventModel(
    val event: String,
    val clientSessionId: String,
    val clientEventTime: Long,
    val extras: Map<String, String>? = null
)
