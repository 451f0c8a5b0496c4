/*
 * Serializes ReportingParams: the reason is always written as its value string, and other_reason
 * is written only when its Input is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ReportingMarshaller(val params: ReportingParams) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("reporting_reason", params.reportingReason.value)
        val otherReason = params.otherReason
        // A defined Input holding null still writes other_reason, passing null to writeString.
        if (otherReason.defined) {
            writer.writeString("other_reason", otherReason.value)
        }
    }
}
