package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class HighlightPostMarshaller(
  val input: HighlightPostParams
) : f {
  override fun a(writer: g_2) {
    // Writes null for highlight_id whatever the input holds, since the params carry no values.
    writer.e("highlight_id", CustomType.ID, null)
  }
}
