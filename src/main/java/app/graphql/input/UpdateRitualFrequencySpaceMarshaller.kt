package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class UpdateRitualFrequencySpaceMarshaller(
  val input: UpdateRitualFrequencySpaceData
) : f {
  override fun a(writer: g_2) {
    writer.e("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.e("space_id", CustomType.ID, input.spaceId)
    // Writes ritualFrequency.wireName as a plain string, while both ids use the ID custom type.
    writer.g("ritual_frequency", input.ritualFrequency.wireName)
  }
}
