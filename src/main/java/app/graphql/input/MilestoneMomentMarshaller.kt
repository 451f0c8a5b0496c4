package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class MilestoneMomentMarshaller(
  val input: CreateMilestoneMomentData
) : f {
  override fun a(writer: g_2) {
    writer.e("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.g("moment_name", input.momentName)
    writer.g("moment_date", input.momentDate)
    // The repeat type is written via wireName and the icon type via value, both as plain strings.
    writer.g("moment_repeat_type", input.momentRepeatType.wireName)
    writer.g("moment_icon_type", input.momentIconType.value)
  }
}
