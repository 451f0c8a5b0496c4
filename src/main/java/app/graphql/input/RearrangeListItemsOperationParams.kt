/*
 * Carries list item client uuids in the order they are written as ordered_client_uuids,
 * serializing through RearrangeListItemsMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class RearrangeListItemsOperationParams(
  val clientUuids: List<String>
): InputType {
  override fun marshaller(): InputFieldMarshaller = RearrangeListItemsMarshaller(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RearrangeListItemsOperationParams) return false
    // List equality is element by element, so the same uuids in a different order make the two
    // params unequal.
    if (clientUuids != other.clientUuids) return false
    return true
  }

  override fun hashCode(): Int {
    return clientUuids.hashCode()
  }

  override fun toString(): String {
    return "STRearrageListItemsOperationParams(ordered_client_uuids=$clientUuids)"
  }
}
