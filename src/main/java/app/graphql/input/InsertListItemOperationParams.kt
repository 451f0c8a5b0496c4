/*
 * Holds the fields for inserting a list item, an optional text and a required client uuid, and
 * serializes through InsertListItemMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class InsertListItemOperationParams(
  val text: Input<String> = Input.absent(),
  val clientUuid: String
): InputType {
  override fun marshaller(): InputFieldMarshaller = InsertListItemMarshaller(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InsertListItemOperationParams) return false

    if (text != other.text) return false
    if (clientUuid != other.clientUuid) return false

    return true
  }

  override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + clientUuid.hashCode()
    return result
  }

  override fun toString(): String {
    return "STInsertListItemOperationParams(text=$text, client_uuid=$clientUuid)"
  }
}
