/*
 * Queries the notification badge count and publishes it to MainViewModel.badgeCountFlow.
 */
package app.main.viewmodel

import app.graphql.query.Result
import app.graphql.query.TunedBadgeQuery
import app.graphql.query.await
import app.userscoped.UserScoped
import timber.log.Timber

internal suspend fun loadNotificationsCoroutine() {
    val tunedBadgeQuery = UserScoped.getInstance().apolloClient.query(TunedBadgeQuery())
    when (val tunedBadgeResult = tunedBadgeQuery.await()) {
        is Result.Data -> {
            val notificationJewelBadgeCount: Int? =
                tunedBadgeResult.dataContext.data.viewer?.space?.notification_jewel_badge_count
            // A missing viewer, space or count leaves the previous value in the flow instead of
            // resetting it.
            if (notificationJewelBadgeCount != null) {
                MainViewModel.badgeCountFlow.value = notificationJewelBadgeCount
            }
        }
        is Result.Error -> {
            // Errors are only logged, so the badge count keeps its last value.
            Timber.e("TunedBadgeQuery failed with ${tunedBadgeResult.errorContext.errorName()}")
        }
    }
}
