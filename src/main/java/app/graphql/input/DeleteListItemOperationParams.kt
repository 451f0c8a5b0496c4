/*
 * A GraphQL input that holds only a client UUID; Apollo writes it out through
 * DeleteListItemOperationParamsMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteListItemOperationParams(val clientUuid: String) : InputType {
  override fun marshaller(): InputFieldMarshaller = DeleteListItemOperationParamsMarshaller(this)
}
