package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class LeaveTunedFlowMarshaller(val data: LeaveTunedData) : f {
  override fun a(writer: g_2) {
    writer.e("client_mutation_id", CustomType.ID, data.clientMutationId)

    writer.e("actor_id", CustomType.ID, data.actorId)

    writer.g("leave_tuned_flow", data.leaveTunedFlow.rawValue)

    if (data.reportingParams.b) {
      // A null value here passes null, not a nested ReportingMarshaller.
      writer.b("reporting_params", data.reportingParams.a?.let { ReportingMarshaller(it) } )
    }
  }
}
