/*
 * Sends the leave mutation carrying the chosen relationship action and report reason. If the
 * result is data, the user is logged out; otherwise the settings error event is raised.
 */
package app.settings

import app.graphql.input.LeaveTunedData
import app.graphql.input.RelationshipAction
import app.graphql.input.ReportingParams
import app.graphql.input.ReportingReason
import app.graphql.query.Result
import app.graphql.query.TunedLeaveMutation
import app.graphql.query.await
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import com.facebook.npe.tuned.settings.SettingsActivity
import java.util.UUID

class ReportPartnerBreakUpCoroutine(
    private val repository: SettingsRepository,
    private val breakUpInfo: RelationshipAction,
    private val request: ReportingReason,
    private val reasonText: String
) {

    suspend operator fun invoke() {
        // getData runs on each invocation, so every call sends a fresh random client mutation id
        // and the current UserScoped user as the actor.
        val query = TunedLeaveMutation(getData())
        val res = repository.apolloClient
            .mutate(query).await()
        if (res is Result.Data) {
            UserScoped.logout()
        } else {
            SettingsActivity.showEvent(SettingsActivity.Event.Error)
        }
    }

    private fun getData() = LeaveTunedData(
        clientMutationId = UUID.randomUUID().toString(),
        actorId = UserScoped.getInstance().userId,
        leaveTunedFlow = breakUpInfo,
        reportingParams = reporting()
    )

    /**
     * The reporting params are always present, and reasonText is sent as the other reason whatever
     * reporting reason was chosen.
     */
    private fun reporting() = Input.fromNullable(
        ReportingParams(
            reportingReason = request,
            otherReason = Input.fromNullable(reasonText)
        )
    )
}
