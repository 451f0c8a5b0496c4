/*
 * Groups the three values of a moment deletion input; marshaller() returns a new
 * MomentDeleteMarshaller wrapping this object on each call.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteMilestoneMomentData(
    val client_mutation_id: String,
    val moment_id: String,
    val moment_deletion_type: MomentDeletionType,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = MomentDeleteMarshaller(this)
}
