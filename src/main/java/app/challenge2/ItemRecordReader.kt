package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a BasicFeedPost.AsHighlightAttachment. highlight is parsed by its companion reader, and a null __typename throws.
 */
object ItemRecordReader : (ResponseReader) -> BasicFeedPost.AsHighlightAttachment {
    override fun invoke(reader: ResponseReader): BasicFeedPost.AsHighlightAttachment {
        return BasicFeedPost.AsHighlightAttachment(
            reader.readString(BasicFeedPost.AsHighlightAttachment.FIELDS[0])!!,
            reader.readCustomType<String>(BasicFeedPost.AsHighlightAttachment.FIELDS[1] as ResponseField.CustomTypeField),
            reader.readObject<BasicFeedPost.Highlight>(BasicFeedPost.AsHighlightAttachment.FIELDS[2]) { reader -> BasicFeedPost.Highlight(reader) }
        )
    }
}
