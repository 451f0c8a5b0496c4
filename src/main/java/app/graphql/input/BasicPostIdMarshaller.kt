/*
 * Writes a DeleteBasicPostData into a GraphQL input object as two ID-typed fields, the client
 * mutation id followed by the basic post id.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BasicPostIdMarshaller(private val params: DeleteBasicPostData): InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, params.client_mutation_id)
    writer.writeCustom("basic_post_id", CustomType.ID, params.basic_post_id)
  }
}
