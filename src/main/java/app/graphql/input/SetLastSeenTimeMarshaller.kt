/*
 * Writes a SetLastSeenTimeUserData into an input object as two ID-typed fields, client_mutation_id
 * followed by user_id, both encoded through the CustomType.ID scalar.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SetLastSeenTimeMarshaller(private val params: SetLastSeenTimeUserData):
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, params.clientMutationId)
    writer.writeCustom("user_id", CustomType.ID, params.userId)
  }
}
