/*
 * Requests account deletion on unmatch through the same leave mutation used for break-up and plain
 * account deletion. It differs from those only in the flow value sent, and it handles the result
 * the same way.
 */
package app.settings

import app.graphql.input.LeaveTunedData
import app.graphql.input.RelationshipAction
import app.graphql.query.Result
import app.graphql.query.TunedLeaveMutation
import app.graphql.query.await
import app.userscoped.UserScoped
import com.facebook.npe.tuned.settings.SettingsActivity

/**
 * Sends DELETE_ACCOUNT_ON_UNMATCH. Logout happens only after the server succeeds.
 */
suspend fun SettingsRepository.deleteAccountOnUnmatched() {
    val mutation = TunedLeaveMutation(
        LeaveTunedData(
            clientMutationId = newClientMutationId(),
            actorId = UserScoped.getInstance().userId,
            leaveTunedFlow = RelationshipAction.DELETE_ACCOUNT_ON_UNMATCH
        )
    )
    when (apolloClient.mutate(mutation).await()) {
        is Result.Data -> {
            UserScoped.logout()
        }

        is Result.Error -> {
            SettingsActivity.showError(SettingsActivity.Event.Failure)
        }
    }
}
