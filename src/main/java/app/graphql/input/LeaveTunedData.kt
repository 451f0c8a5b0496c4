package app.graphql.input

/**
 * reportingParams is the only field with a default, so callers may leave it out.
 */
data class LeaveTunedData(
    val clientMutationId: String,
    val actorId: String,
    val leaveTunedFlow: RelationshipAction,
    val reportingParams: g.c.a.a.k<ReportingParams> = g.c.a.a.k(null, false)
) : g.c.a.a.l {
    override fun toString(): String =
        "LeaveTunedData(client_mutation_id=$clientMutationId, actor_id=$actorId, " +
            "leave_tuned_flow=$leaveTunedFlow, reporting_params=$reportingParams)"
}
