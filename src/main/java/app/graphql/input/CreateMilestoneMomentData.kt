/*
 * Holds every value needed to create a milestone moment, all of them required;
 * MilestoneMomentMarshaller writes each one, turning the repeat and icon values into their
 * rawValue strings.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateMilestoneMomentData(
  val clientMutationId: String,
  val momentName: String,
  val momentDate: String,
  val momentRepeatType: RepeatInterval,
  val momentIconType: MomentIcon
) : InputType {
  override fun marshaller(): InputFieldMarshaller = MilestoneMomentMarshaller(this)

  override fun toString(): String =
      "CreateMilestoneMomentData(client_mutation_id=$clientMutationId, moment_name=$momentName, moment_date=$momentDate, moment_repeat_type=$momentRepeatType, moment_icon_type=$momentIconType)"
}
