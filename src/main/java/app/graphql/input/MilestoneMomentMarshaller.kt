/*
 * Serializes CreateMilestoneMomentData into five input fields: the client mutation id as an ID
 * custom value, then the name, date, repeat type and icon type as strings.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MilestoneMomentMarshaller(
  val input: CreateMilestoneMomentData
) : InputFieldMarshaller {
  /**
   * Writes every field on each call, because CreateMilestoneMomentData has no optional members.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.writeString("moment_name", input.momentName)
    writer.writeString("moment_date", input.momentDate)
    // Both enums are written as their rawValue strings.
    writer.writeString("moment_repeat_type", input.momentRepeatType.rawValue)
    writer.writeString("moment_icon_type", input.momentIconType.rawValue)
  }
}
