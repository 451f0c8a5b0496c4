package app.graphql.input

/**
 * Labels in toString use snake_case field names rather than the Kotlin property names.
 */
data class NotePostParams(
    val noteText: String,
    val font: g.c.a.a.k<String>,
    val fontSize: g.c.a.a.k<Double>,
    val noteColor: g.c.a.a.k<String>
) : g.c.a.a.l {
    override fun toString(): String =
        "STNotePostParams(note_text=$noteText, font=$font, font_size=$fontSize, note_color=$noteColor)"
}
