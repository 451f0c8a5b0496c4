/*
 * Writes LeaveTunedData as GraphQL input: two custom ID fields, the flow enum as its raw string,
 * and reporting_params only when its Input is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LeaveTunedFlowMarshaller(val data: LeaveTunedData) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, data.clientMutationId)

    writer.writeCustom("actor_id", CustomType.ID, data.actorId)

    writer.writeString("leave_tuned_flow", data.leaveTunedFlow.rawValue)

    if (data.reportingParams.defined) {
      // A defined null value still reaches writeObject, with null passed in place of a
      // ReportingMarshaller.
      writer.writeObject("reporting_params", data.reportingParams.value?.let { ReportingMarshaller(it) } )
    }
  }
}
