/*
 * Carries the input for changing a space's ritual frequency; all three fields are required, and
 * UpdateRitualFrequencySpaceMarshaller writes both ids as ID values and the frequency as its
 * rawValue.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateRitualFrequencySpaceData(
  val clientMutationId: String,
  val spaceId: String,
  val ritualFrequency: RepeatFrequency
) : InputType {
  override fun marshaller(): InputFieldMarshaller = UpdateRitualFrequencySpaceMarshaller(this)

  override fun toString(): String =
      "UpdateRitualFrequencySpaceData(client_mutation_id=$clientMutationId, space_id=$spaceId, ritual_frequency=$ritualFrequency)"
}
