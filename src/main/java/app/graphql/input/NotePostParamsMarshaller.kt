package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class NotePostParamsMarshaller(val data: NotePostParams) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // note_text is always written; font, font_size and note_color only when their defined flag is set.
    writer.writeString("note_text", data.noteText)

    if (data.font.defined) {
      writer.writeString("font", data.font.value)
    }

    if (data.fontSize.defined) {
      writer.writeDouble("font_size", data.fontSize.value)
    }

    if (data.noteColor.defined) {
      writer.writeString("note_color", data.noteColor.value)
    }
  }
}
