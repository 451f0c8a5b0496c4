/*
 * Carries the mutation ID and the user ID for marking a badge seen; both are required, and
 * MarkJewelBadgeSeenMarshaller writes each as an ID scalar.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class MarkJewelBadgeSeenUserData(
    val clientMutationId: String,
    val userId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = MarkJewelBadgeSeenMarshaller(this)

    override fun toString(): String =
        "MarkJewelBadgeSeenUserData(client_mutation_id=$clientMutationId, user_id=$userId)"
}
