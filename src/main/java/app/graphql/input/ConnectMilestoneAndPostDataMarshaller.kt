/*
 * Writes ConnectMilestoneAndPostData as GraphQL input fields, with all three values typed as the
 * ID custom scalar.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ConnectMilestoneAndPostDataMarshaller(private val params: ConnectMilestoneAndPostData) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The wire names differ from the properties: clientId is sent as client_mutation_id and
    // postClientId as post_id.
    writer.writeCustom("client_mutation_id", CustomType.ID, params.clientId)
    writer.writeCustom("post_id", CustomType.ID, params.postClientId)
    writer.writeCustom("milestone_id", CustomType.ID, params.milestone_id)
  }
}
