/*
 * Deletes the signed-in user's account by sending the leave mutation with the DELETE_ACCOUNT flow.
 * It logs out on a data result and shows the Failure event on an error result.
 */
package app.settings

import app.graphql.input.LeaveTunedData
import app.graphql.input.RelationshipAction
import app.graphql.query.Result
import app.graphql.query.TunedLeaveMutation
import app.graphql.query.await
import app.userscoped.UserScoped
import com.facebook.npe.tuned.settings.SettingsActivity

suspend fun SettingsRepository.deleteAccount() {
    val mutation = TunedLeaveMutation(
        LeaveTunedData(
            clientMutationId = newClientMutationId(),
            actorId = UserScoped.getInstance().userId,
            leaveTunedFlow = RelationshipAction.DELETE_ACCOUNT
        )
    )
    // The when handles only Data and Error; on Error the session stays active and nothing is
    // retried.
    when (apolloClient.mutate(mutation).await()) {
        is Result.Data -> {
            UserScoped.logout()
        }

        is Result.Error -> {
            SettingsActivity.showError(SettingsActivity.Event.Failure)
        }
    }
}
