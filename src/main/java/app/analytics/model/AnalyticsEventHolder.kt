package app.analytics.model

/** This class wraps an AnalyticsEventModel and holds additional execution parameters we will need
 * later inside AnalyticsWorker */
data class AnalyticsEventHolder(
    val eventModel: AnalyticsEventModel,
    val userId: String?,
    val accessToken: String?
)
