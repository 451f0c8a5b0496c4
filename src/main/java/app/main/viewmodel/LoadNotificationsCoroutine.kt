package app.main.viewmodel

import app.graphql.query.ApiResult
import app.graphql.query.TunedBadgeQuery
import app.graphql.query.await
import app.userscoped.UserScoped

internal suspend fun loadNotificationsCoroutine() {
    val tunedBadgeQuery = UserScoped.getInstance().apolloClient.query(TunedBadgeQuery())
    // A null anywhere in viewer, space or the count means nothing is sent.
    when (val tunedBadgeResult = tunedBadgeQuery.await()) {
        is ApiResult.Data -> {
            val notificationJewelBadgeCount: Int? =
                tunedBadgeResult.dataContext.data.viewer?.space?.notificationJewelBadgeCount?.toInt()
            if (notificationJewelBadgeCount != null) {
                MainViewModel.badgeCountChannel.send(notificationJewelBadgeCount)
            }
        }
        is ApiResult.Error -> {
            // Errors are only logged, and no badge count is sent.
            w0.a.a.d.b("TunedBadgeQuery failed with ${tunedBadgeResult.errorContext.errorName()}")
        }
    }
}
