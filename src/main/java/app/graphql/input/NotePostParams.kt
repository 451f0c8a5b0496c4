/*
 * Input for a note post: noteText is always required, while font, fontSize and noteColor are Input
 * wrappers with no defaults, so absent must be passed explicitly.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NotePostParams(
    val noteText: String,
    val font: Input<String>,
    val fontSize: Input<Double>,
    val noteColor: Input<String>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = NotePostParamsMarshaller(this)

    /**
     * The printed label carries an ST prefix and snake_case keys rather than the class and
     * property names.
     */
    override fun toString(): String =
        "STNotePostParams(note_text=$noteText, font=$font, font_size=$fontSize, note_color=$noteColor)"
}
