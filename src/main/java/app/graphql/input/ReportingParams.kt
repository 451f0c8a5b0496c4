/*
 * GraphQL input for a report: a required ReportingReason plus optional free text. otherReason has
 * no default, so callers must pass Input.absent() explicitly to leave it out.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ReportingParams(val reportingReason: ReportingReason, val otherReason: Input<String>) : InputType {
  override fun marshaller(): InputFieldMarshaller = ReportingMarshaller(this)

    override fun toString(): String {
        return "STReportingParams(reporting_reason=$reportingReason, other_reason=$otherReason)"
    }

}
