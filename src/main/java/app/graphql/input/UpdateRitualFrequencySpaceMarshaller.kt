package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpdateRitualFrequencySpaceMarshaller(
  val input: UpdateRitualFrequencySpaceData
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.writeCustom("space_id", CustomType.ID, input.spaceId)
    // Writes ritualFrequency.rawValue as a plain string, while both ids use the ID custom type.
    writer.writeString("ritual_frequency", input.ritualFrequency.rawValue)
  }
}
