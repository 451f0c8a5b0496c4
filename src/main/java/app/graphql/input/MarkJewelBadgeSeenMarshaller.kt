/*
 * Writes a MarkJewelBadgeSeenUserData as a GraphQL input object with exactly two required fields.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MarkJewelBadgeSeenMarshaller(val params: MarkJewelBadgeSeenUserData): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Both IDs go through writeCustom with CustomType.ID rather than writeString, so they are
        // sent as the ID scalar.
        writer.writeCustom("client_mutation_id", CustomType.ID, params.clientMutationId)
        writer.writeCustom("user_id", CustomType.ID, params.userId)
    }
}
