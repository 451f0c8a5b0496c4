/*
 * Input object for leaving a tuned relationship: clientMutationId, actorId and leaveTunedFlow must
 * be passed, while reportingParams defaults to Input.absent() and can be left out when
 * constructing it.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LeaveTunedData(
    val clientMutationId: String,
    val actorId: String,
    val leaveTunedFlow: RelationshipAction,
    val reportingParams: Input<ReportingParams> = Input.absent()
) : InputType {
  /**
   * The whole instance goes to LeaveTunedFlowMarshaller, which does the actual field writing.
   */
  override fun marshaller(): InputFieldMarshaller = LeaveTunedFlowMarshaller(this)

    override fun toString(): String =
        "LeaveTunedData(client_mutation_id=$clientMutationId, actor_id=$actorId, " +
            "leave_tuned_flow=$leaveTunedFlow, reporting_params=$reportingParams)"
}
