/*
 * Sends the last-seen-time mutation for the current user, tagged with a fresh random UUID, waits
 * on await and ignores its result.
 */
package app.main.viewmodel

import app.graphql.query.TunedUpdateLastSeenTimeMutation
import app.graphql.query.await
import app.userscoped.UserScoped
import app.graphql.input.SetLastSeenTimeUserData
import java.util.UUID

internal suspend fun setCurrentSeenTimeCoroutine() {
    val userScoped = UserScoped.getInstance()
    userScoped.apolloClient.mutate(
        TunedUpdateLastSeenTimeMutation(
            SetLastSeenTimeUserData(UUID.randomUUID().toString(), userScoped.userId)
        )
    ).await()
}
