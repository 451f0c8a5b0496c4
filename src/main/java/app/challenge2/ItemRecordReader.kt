/*
 * Builds an ItemRecord from ItemRecord.FIELDS 0 to 2. It reads a required __typename, an id as a
 * String custom type, and a highlight object that HighlightReader reads from the nested reader.
 */
package app.challenge2

import app.challenge2.BasicFeedPost.Highlight
import app.challenge2.BasicFeedPost.ItemRecord
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object ItemRecordReader : (ResponseReader) -> ItemRecord {
    override fun invoke(reader: ResponseReader): ItemRecord {
        return ItemRecord(
            __typename = reader.readString(ItemRecord.FIELDS[0])!!,
            id = reader.readCustomType<String>(ItemRecord.FIELDS[1] as ResponseField.CustomTypeField),
            highlight = reader.readObject<Highlight>(ItemRecord.FIELDS[2], HighlightReader)
        )
    }
}
