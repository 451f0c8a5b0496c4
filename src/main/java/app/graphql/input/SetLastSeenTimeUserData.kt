/*
 * Holds the client mutation id and user id for a set-last-seen-time input and serializes through
 * SetLastSeenTimeMarshaller. Equality, hashing and toString each cover both fields.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class SetLastSeenTimeUserData(
  val clientMutationId: String,
  val userId: String
): InputType {
  override fun marshaller(): InputFieldMarshaller = SetLastSeenTimeMarshaller(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetLastSeenTimeUserData) return false

    if (clientMutationId != other.clientMutationId) return false
    if (userId != other.userId) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the two field hashes with the multiplier 31, and an Int overflow simply wraps
    // around.
    var result = clientMutationId.hashCode()
    result = 31 * result + userId.hashCode()
    return result
  }

  override fun toString(): String {
    return "SetLastSeenTimeUserData(client_mutation_id=$clientMutationId, user_id=$userId)"
  }
}
