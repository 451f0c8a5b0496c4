package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Only __typename must be present. A missing note_text, note_color or font_size becomes null in the attachment rather
 * than an error.
 */
class ItemMapper : Lambda<BasicFeedPost.AsNoteAttachment>(1), (ResponseReader) -> BasicFeedPost.AsNoteAttachment {
    override fun invoke(reader: ResponseReader): BasicFeedPost.AsNoteAttachment {
        val __typename = reader.readString(BasicFeedPost.AsNoteAttachment.FIELDS[0])!!
        // FIELDS[1] must be a custom-type field or this cast throws.
        val id = reader.readCustomType<String>(BasicFeedPost.AsNoteAttachment.FIELDS[1] as ResponseField.CustomTypeField)
        val note_text = reader.readString(BasicFeedPost.AsNoteAttachment.FIELDS[2])
        val font = reader.readString(BasicFeedPost.AsNoteAttachment.FIELDS[3])
        val font_size = reader.readDouble(BasicFeedPost.AsNoteAttachment.FIELDS[4])
        val note_color = reader.readString(BasicFeedPost.AsNoteAttachment.FIELDS[5])
        return BasicFeedPost.AsNoteAttachment(__typename, id, note_text, font, font_size, note_color)
    }

    companion object {
        @JvmField
        val INSTANCE = ItemMapper()
    }
}
