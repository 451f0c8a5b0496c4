/*
 * Ends the signed-in user's relationship by sending a leave mutation with the END_RELATIONSHIP
 * flow. It logs out when the server returns data and shows the Failure event when it returns an
 * error.
 */
package app.settings

import app.graphql.input.LeaveTunedData
import app.graphql.input.RelationshipAction
import app.graphql.query.Result
import app.graphql.query.TunedLeaveMutation
import app.graphql.query.await
import app.userscoped.UserScoped
import com.facebook.npe.tuned.settings.SettingsActivity

suspend fun SettingsRepository.breakUp() {
    val mutation = TunedLeaveMutation(
        LeaveTunedData(
            clientMutationId = newClientMutationId(),
            actorId = UserScoped.getInstance().userId,
            leaveTunedFlow = RelationshipAction.END_RELATIONSHIP
        )
    )
    // The user is logged out only after the server accepts the mutation, so a failed request
    // leaves the session in place and only shows the error.
    when (apolloClient.mutate(mutation).await()) {
        is Result.Data -> {
            UserScoped.logout()
        }

        is Result.Error -> {
            SettingsActivity.showError(SettingsActivity.Event.Failure)
        }
    }
}
