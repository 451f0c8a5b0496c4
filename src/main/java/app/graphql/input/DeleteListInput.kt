/*
 * GraphQL input naming a list to delete, along with a client mutation id; ListIdInputMarshaller
 * writes its fields and receives this instance.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteListInput(
    val clientMutationId: String,
    val listId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = ListIdInputMarshaller(this)

    override fun toString(): String {
        return "DeleteListData(client_mutation_id=$clientMutationId, list_id=$listId)"
    }

}
