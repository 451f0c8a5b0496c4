package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class VoicePostMarshaller(
  val input: VoicePostParams
) : f {
  override fun a(writer: g_2) {
    // file_handle is always written as null, since the params carry no values.
    writer.g("file_handle", null)
    writer.d("metering_levels") { listItemWriter: g_2.a ->
      // the metering levels are never set, so listing them fails
      throw NullPointerException()
    }
    writer.f("duration", 0.0)
  }
}
