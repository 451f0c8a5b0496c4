package app.notifications.ui

import app.graphql.input.MarkJewelBadgeSeenUserData
import app.graphql.query.TunedMarkJewelBadgeSeenMutation
import app.graphql.query.await
import app.userscoped.UserScoped
import java.util.UUID

/**
 * Sends the mutation that marks the notifications jewel badge as seen for the current user.
 */
internal val markJewelNotifAsSeen: suspend () -> Unit = {
    val id = UUID.randomUUID().toString()
    val scope = UserScoped.getInstance()
    val client = scope.apolloClient
    client.mutate(
        TunedMarkJewelBadgeSeenMutation(
            MarkJewelBadgeSeenUserData(
                clientMutationId = id,
                userId = scope.userId,
            )
        )
    ).await()
}
