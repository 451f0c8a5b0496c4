package app.notifications.ui

import app.graphql.input.MarkJewelBadgeSeenUserData
import app.graphql.query.Result
import app.graphql.query.TunedMarkJewelBadgeSeenMutation
import app.graphql.query.await
import app.main.viewmodel.MainViewModel
import app.userscoped.UserScoped
import java.util.UUID

/**
 * Sends the mutation that marks the notifications jewel badge as seen for the current user; once
 * the server took it, the main screen's badge shows none.
 */
internal val markJewelNotifAsSeen: suspend () -> Unit = {
    val id = UUID.randomUUID().toString()
    val scope = UserScoped.getInstance()
    val client = scope.apolloClient
    val result = client.mutate(
        TunedMarkJewelBadgeSeenMutation(
            MarkJewelBadgeSeenUserData(
                clientMutationId = id,
                userId = scope.userId,
            )
        )
    ).await()
    if (result is Result.Data) MainViewModel.badgeCountFlow.value = 0
}
