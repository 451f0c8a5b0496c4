package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class NotePostParamsMarshaller(val data: NotePostParams) : f {
  override fun a(writer: g_2) {
    // note_text is always written; font, font_size and note_color only when their b flag is set.
    writer.g("note_text", data.noteText)

    if (data.font.b) {
      writer.g("font", data.font.a)
    }

    if (data.fontSize.b) {
      writer.f("font_size", data.fontSize.a)
    }

    if (data.noteColor.b) {
      writer.g("note_color", data.noteColor.a)
    }
  }
}
