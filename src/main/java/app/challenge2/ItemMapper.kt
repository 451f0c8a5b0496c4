package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Only __typename must be present. A missing author, image or score becomes null in Item rather
 * than an error.
 */
class ItemMapper : Lambda<BasicFeedPost.AsNoteAttachment>(1), (ResponseReader) -> BasicFeedPost.AsNoteAttachment {
    override fun invoke(reader: ResponseReader): BasicFeedPost.AsNoteAttachment {
        val __typename = reader.readString(BasicFeedPost.AsNoteAttachment.FIELDS[0])!!
        // FIELDS[1] must be a custom-type field or this cast throws.
        val contentType = reader.readCustomType<String>(BasicFeedPost.AsNoteAttachment.FIELDS[1] as ResponseField.CustomTypeField)
        val author = reader.readString(BasicFeedPost.AsNoteAttachment.FIELDS[2])
        val authorProfileImage = reader.readString(BasicFeedPost.AsNoteAttachment.FIELDS[3])
        val score = reader.readDouble(BasicFeedPost.AsNoteAttachment.FIELDS[4])
        val image = reader.readString(BasicFeedPost.AsNoteAttachment.FIELDS[5])
        return BasicFeedPost.AsNoteAttachment(__typename, contentType, author, authorProfileImage, score, image)
    }

    companion object {
        @JvmField
        val INSTANCE = ItemMapper()
    }
}
